/*
 * Validates JSON API responses against schemas bundled as app assets, working as an OkHttp
 * interceptor. A request opts in by carrying a Schema header that names the schema. intercept
 * strips that header, then either sends the request on or, when
 * TanaApiService.FAKE_RESPONSES_ENABLED is set, builds a canned 200 response with
 * createFakeResponse. For a 200 response with a schema name, the body is read without being
 * consumed, removeWrapper extracts the payload under data, loadJsonSchema reads and compiles the
 * schema asset, and validateSchema throws if the payload breaks it. Requests without the header,
 * and non-200 responses, pass through untouched.
 */
package com.pelvator.android.tana_chemie_product_catalog.network;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.pelvator.android.tana_chemie_product_catalog.ApiType;
import com.pelvator.android.tana_chemie_product_catalog.SchemaNotValidException;
import com.fasterxml.jackson.databind.JsonNode;
import com.github.fge.jackson.JsonLoader;
import com.github.fge.jsonschema.core.exceptions.ProcessingException;
import com.github.fge.jsonschema.core.report.LogLevel;
import com.github.fge.jsonschema.core.report.ProcessingMessage;
import com.github.fge.jsonschema.core.report.ProcessingReport;
import com.github.fge.jsonschema.main.JsonSchema;
import com.github.fge.jsonschema.main.JsonSchemaFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Keeps no per-request state; its only field is the Context used to reach the schema assets.
 */
public class JsonSchemaInterceptor implements Interceptor {

    private static final String TAG = JsonSchemaInterceptor.class.getCanonicalName();

    /**
     * Content type given to the canned bodies built in createFakeResponse.
     */
    private static final MediaType MEDIA_JSON = MediaType.parse("application/json");
    /**
     * Charset used to decode the buffered response body into a string before parsing.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Canned bodies for createFakeResponse, one per ApiType case. Each keeps the server envelope
     * of result and data, with the content under a data key that removeWrapper accepts, so canned
     * bodies are validated the same way as real ones.
     */
    public static final String FAKE_RESP_IMPRINT = "{\"result\":\"success\",\"data\":{\"imprint\":{\"commercialRegister\":{\"vatId\":\"USt-IdNr. DE 000000 000\",\"title\":\"Handelsregister Nr.:\",\"register\":\"Amtsgericht Musterstadt HRB 00000\"},\"management\":{\"persons\":\"Max Mustermann, Erika Musterfrau, Hans Beispiel, Lisa Beispiel\",\"title\":\"Geschäftsführung:\"},\"siteTitle\":\"Impressum\",\"publisher\":{\"address\":{\"city\":\"00000 Musterstadt\",\"street\":\"Musterstrasse 1\",\"company\":\"Example GmbH\"},\"phone\":\"Tel.: +49 (0) 000 / 00000\",\"title\":\"Herausgeber: (en)\"},\"contactPerson\":{\"phone\":\"Telefon: 0000-000-0000\",\"person\":\"Frau Anna Muster\",\"title\":\"Ansprechpartner für Internet/ Unternehmenskommunikation:\",\"fax\":\"Fax: 0000-000-0001\",\"email\":\"E-Mail: info@company.example\"}},\"language\":\"en\",\"hash\":\"dedc04efc0befafba83f98ce250c420f\"}}";
    public static final String FAKE_RESP_LANGUAGES = "{\"result\":\"success\",\"data\":{\"languages\":[{\"label\":\"English\",\"iso\":\"en\"}],\"language\":\"en\",\"hash\":\"ce17a95bda07cfa4cbc35835437a19f0\"}}";
    /**
     * Keys under data that removeWrapper treats as the payload; other keys there, such as language
     * and hash, are skipped.
     */
    private static final String[] ALLOWED_CONTENT_FIELDS = new String[]{
            "catalog", "languages", "contact", "imprint"
    };
    public static final String FAKE_RESP_CONTACT = "{\"result\":\"success\",\"data\":{\"contact\":{\"newsletter\":{\"leadingPhrase\":\"Subscribe to our\",\"address\":\"http://catalog.example/en/int/newsletter.html\",\"title\":\"Stay up to date\"},\"phone\":{\"number\":\"+49 000 00000\",\"logo\":{\"path\":\"http://www.clker.com/cliparts/f/D/Z/i/d/G/phone-logo-md.png\",\"type\":\"png\",\"hash\":\"211d19f16fe60f5d42b8987381dd3980\"},\"title\":\"Phone us\"},\"siteTitle\":\"Get in touch with us (en)\",\"socialMedia\":{\"twitter\":\"https://www.twitter.com\",\"facebook\":\"https://www.facebook.com/public/Example-Example\",\"logo\":{\"path\":\"https://www.socialmediaportal.com/Data/News/00032674/SMSS-logo-medium.jpg\",\"type\":\"jpg\",\"hash\":\"39d374c55888004a9ba377b6e17f9a29\"},\"linkedIn\":\"https://www.linkedin.com\",\"instagram\":\"https://www.instagram.com\",\"title\":\"Stay in touch with us\"},\"email\":{\"address\":\"service@company.example\",\"logo\":{\"path\":\"https://uniquelyyoursministries.files.wordpress.com/2015/03/email-logo.png\",\"type\":\"png\",\"hash\":\"f7db7d253995342f98858d167fa410cf\"},\"title\":\"E-Mail us\"}},\"language\":\"en\",\"hash\":\"3e12c11e32ec3831fbe99bee8d2c0f30\"}}";
    public static final String FAKE_RESP_CATALOG = "{\"result\":\"success\",\"data\":{\"catalog\":{\"categories\":[{\"sortOrder\":1,\"subcategoryIds\":[[235,236,237],[238,239,240],[241,242,243]],\"logo\":{\"path\":\"http://catalog.example/media/categories/key_visual__laundry_green_carejpg.jpg\",\"type\":\"jpg\",\"hash\":\"8b54cfd961426928dbc6acda6f0d9bda\"},\"id\":234,\"title\":\"Hotel\"},{\"sortOrder\":2,\"subcategoryIds\":[[250,251,252],[253,254,255],[256,257,258]],\"logo\":{\"path\":\"http://catalog.example/media/icons_general/office.png\",\"type\":\"png\",\"hash\":\"6de298526ed745dbfec81d10150c0143\"},\"id\":244,\"title\":\"Office\"},{\"sortOrder\":3,\"subcategoryIds\":[[259,260,261],[262,263,264],[265,266,267]],\"logo\":{\"path\":\"http://catalog.example/media/icons_general/Education.png\",\"type\":\"png\",\"hash\":\"daaaf11bc92af99fb8fcc7071df384c9\"},\"id\":245,\"title\":\"Education\"},{\"sortOrder\":4,\"subcategoryIds\":[[268,269,270],[271,272]],\"logo\":{\"path\":\"http://catalog.example/media/icons_general/office.png\",\"type\":\"png\",\"hash\":\"76bbe01af9ceedd388b0c803731f9898\"},\"id\":246,\"title\":\"Restaurant and Catering\"},{\"sortOrder\":5,\"subcategoryIds\":[[273,274,275],[276,277,278],[279,280,281]],\"logo\":{\"path\":\"http://catalog.example/media/icons_general/public_institutions.png\",\"type\":\"png\",\"hash\":\"be437df333491f00c4693cea56658243\"},\"id\":247,\"title\":\"Public Institutions\"},{\"sortOrder\":6,\"subcategoryIds\":[[282,283,284],[285,286,287],[288,289,290]],\"logo\":{\"path\":\"http://catalog.example/media/icons_general/health_care.png\",\"type\":\"png\",\"hash\":\"f37ad3380c187e5f4ee9e8f09af6e4fb\"},\"id\":248,\"title\":\"Health Care\"},{\"sortOrder\":7,\"subcategoryIds\":[[291,292,293],[294,295,296],[297]],\"logo\":{\"path\":\"http://catalog.example/media/icons_general/Leisure.png\",\"type\":\"png\",\"hash\":\"ae745ed75ca24ac7a2c702fceae4d04e\"},\"id\":249,\"title\":\"Leisure\"},{\"image\":{\"path\":\"http://catalog.example/media/categories/key_visual__laundry_green_carejpg.jpg\",\"type\":\"jpg\",\"hash\":\"8b54cfd961426928dbc6acda6f0d9bda\"},\"productIds\":[531],\"id\":235,\"title\":\"Room Cleaning Maintenance\"}],\"basic\":{\"image\":{\"path\":\"http://catalog.example/media/APP/metadata/startimage.png\",\"type\":\"png\",\"hash\":\"8b54cfd961426928dbc6acda6f0d9bda\"},\"logo2\":{\"path\":\"http://catalog.example/media/APP/metadata/quickeasy.jpg\",\"type\":\"jpg\",\"hash\":\"8b54cfd961426928dbc6acda6f0d9bda\"},\"logo1\":{\"path\":\"http://catalog.example/media/APP/metadata/greenwave.png\",\"type\":\"png\",\"hash\":\"8b54cfd961426928dbc6acda6f0d9bda\"},\"glyphicon_and\":{\"play\":\"play_arrow\",\"download\":\"file_download\",\"pdf\":\"picture_as_pdf\",\"loader\":\"loop\",\"topic\":\"add\",\"check\":\"check\",\"video\":\"video_library\",\"list\":\"check_circle\"},\"phValueImage\":{\"path\":\"http://catalog.example/media/APP/metadata/phvalue.jpg\",\"type\":\"jpg\",\"hash\":\"8b54cfd961426928dbc6acda6f0d9bda\"},\"logo\":{\"path\":\"http://catalog.example/media/images/brands/Logo_green_care_professional_R_RZ.png\",\"type\":\"png\",\"hash\":\"8b54cfd961426928dbc6acda6f0d9bda\"},\"glyphicon_ios\":{\"play\":\"f196\",\"download\":\"f143\",\"pdf\":\"f18b\",\"loader\":\"f16b\",\"topic\":\"f15f\",\"check\":\"f126\",\"video\":\"f197\",\"list\":\"f127\"},\"label\":{\"phValue\":\"phValue\",\"characteristics\":\"Main Features\",\"documents\":\"Documents\",\"imprint\":\"Imprint\",\"videos\":\"Videos\",\"language\":\"Language\",\"certifications\":\"Product certification\",\"products\":\"Products\",\"downloads\":\"Downloads\",\"scanQRcode\":\"Scan QR Code\",\"contact\":\"Contakt\",\"categories\":\"What do you want to clean? (subTitle)\",\"usages\":\"Application\"},\"title\":\"String neben Firmen-Logo\"},\"products\":[{\"image\":{\"path\":\"http://catalog.example/media/articles/quick_easy_system/TANET_interior_QE_with_qr_code_web.png\",\"type\":\"png\",\"hash\":\"9d2adf77b25feb8dbb6087494bca5862\"},\"phValue\":\"8\",\"characteristics\":[\"High performance\",\"Streak-free\",\"Versatile\"],\"QRcode\":\"\",\"subTitle\":\"Universal Surface Cleaner\",\"downloads\":{\"pdfFiles\":[{\"path\":\"http://catalog.example/media/niti/download/SI_EN_TANET_interior_Quick&Easy.pdf\",\"glyphicon_and\":\"loop\",\"glyphicon_ios\":\"f16b\",\"label\":\"NI / TI\",\"type\":\"pdf\",\"hash\":\"00000149bb7753166e6e669d9415df51\"},{\"path\":\"https://sds.example/ehswww/pdfs/P_LANGU=D&P_SYS=9&C101=GHS_EU&C888=PROFOPEN&C200=TRUE&C001=MSDS&C002=REG_EU&C003=E&C005=500000004263&C013=713658.pdf\",\"glyphicon_and\":\"loop\",\"glyphicon_ios\":\"f16b\",\"label\":\"SDS: TANET interior Quick&Easy - 325mL\",\"type\":\"pdf\",\"hash\":\"00001149bb7753166e6e669d9415df51\"}],\"videos\":[{\"youtube\":\"vEnzE8azFto\",\"thumbnail\":{\"path\":\"http://catalog.example/media/APP/video_preview_pics/Office_Tanet_Interior_Vorschau.jpg\",\"type\":\"jpg\",\"hash\":\"6600eef5552b2f1f02d824e397fca07e\"},\"file\":{\"path\":\"http://catalog.example/media/APP/videos/TANET_interior_office.mp4\",\"type\":\"mp4\",\"hash\":\"6600eef5552b2f1f02d824e397fca07e\"},\"subcategoryIds\":[235],\"label\":\"CLEANING A HOTEL ROOM WITH TANET INTERIOR QUICK&EASY\"}]},\"id\":531,\"usages\":[{\"path\":\"http://catalog.example/media/icons_usage/building_care_1/surface/135_door_mirror_dresser_webpng.png\",\"type\":\"png\",\"hash\":\"0192f46b2989ad02c14945399335d54a\"},{\"path\":\"http://catalog.example/media/icons_usage/building_care_1/surface/015_desk_lamp_webpng.png\",\"type\":\"png\",\"hash\":\"915ad0fd858828d22b8639a9aa8291cc\"},{\"path\":\"http://catalog.example/media/icons_usage/quick_easy/new033B_filling_E_web.png\",\"type\":\"png\",\"hash\":\"b22cbf521e60ebfaedd563b89816b7d5\"}],\"title\":\"TANET interior Quick&Easy\",\"certifications\":[{\"path\":\"http://catalog.example/media/icons_ecolabel/c2c_gol_4ClgTM.png\",\"type\":\"png\",\"hash\":\"a0d845a4692828ae274db2753c2f3c55\"},{\"path\":\"http://catalog.example/media/icons_ecolabel/ecolabel_kleinpng.png\",\"type\":\"png\",\"hash\":\"550d48bf5d7d318acf39a067c8efe0ec\"},{\"path\":\"http://catalog.example/media/icons_ecolabel/umweltberatung_kleinpng.png\",\"type\":\"png\",\"hash\":\"798f0149bb7753166e6e669d9415df51\"}]}]},\"language\":\"en\",\"hash\":\"e77c90c091a57b0f8baac3914b4d6138\"}}";
    /**
     * Request header naming the schema. Its value serves both as the asset file base name and,
     * upper-cased, as the ApiType that picks a canned body.
     */
    public static final String SCHEMA_HEADER_NAME = "Schema";

    /**
     * Asset folder and extension placed around the header value, so a header of "catalog" resolves
     * to schema/catalog.json.
     */
    private static final String JSON_SCHEMA_PATH = "schema";
    private static final String FILE_EXTENSION = ".json";

    /**
     * Used only to open schema files through its AssetManager.
     */
    private Context ctx;

    public JsonSchemaInterceptor(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null header means the request is not validated and never gets a canned body.
        String schemaFileName = request.header(SCHEMA_HEADER_NAME);
        if (schemaFileName != null) {
            // remove the schema header, so we won't send it to the server
            request = request.newBuilder()
                    .removeHeader(SCHEMA_HEADER_NAME)
                    .build();
        }

        // With canned responses enabled, a request that names a schema gets its canned body instead
        // of going to the server.
        Response response = TanaApiService.FAKE_RESPONSES_ENABLED && schemaFileName != null
                ? createFakeResponse(request, schemaFileName) : chain.proceed(request);

        // Non-200 responses are returned as they are, without validation, even when a schema was
        // named.
        if (response.code() == 200) {
            // handle json schema if header was set and 200 ok response
            if (schemaFileName != null) {
                ResponseBody body = response.body();
                // A response without a body is returned unchecked.
                if (body != null) {
                    BufferedSource source = body.source();
                    // This forces the whole body into the source's buffer. Cloning the buffer then
                    // reads a copy, so the body stays unconsumed for whoever reads the returned
                    // response next.
                    source.request(Long.MAX_VALUE); // request the entire body.
                    Buffer buffer = source.buffer();
                    String rawResponse = buffer.clone().readString(UTF8);

                    Log.d(TAG, "rawResponse: " + rawResponse);

                    // A null here covers malformed JSON, a missing data node, or a data node
                    // holding none of the allowed keys. Each case becomes an IOException, so the
                    // call fails instead of returning unchecked data.
                    JsonNode jsonSchemaContent = removeWrapper(rawResponse);
                    if (jsonSchemaContent == null) {
                        throw new IOException("Couldn't remove wrapper");
                    }

                    // The schema is read from assets and compiled again on every validated call;
                    // nothing is cached.
                    JsonSchema jsonSchema = loadJsonSchema(schemaFileName);
                    if (jsonSchema == null) {
                        throw new IOException("Couldn't load schema " + schemaFileName);
                    }
                    // Throws SchemaNotValidException when the payload breaks the schema; otherwise
                    // the original response, still readable, is returned below.
                    validateSchema(jsonSchema, jsonSchemaContent);
                }
            }
        }

        return response;
    }

    /**
     * Parses the body and returns the value of the allowed key inside data, or null. For
     * FAKE_RESP_LANGUAGES, data holds languages, language and hash; only languages is allowed, so
     * its array is returned. If data held more than one allowed key, the loop would keep the last
     * one it iterated.
     */
    private JsonNode removeWrapper(String rawResponse) {
        try {
            JsonNode tree = JsonLoader.fromString(rawResponse);
            JsonNode dataNode = tree.get("data");
            if (dataNode == null) {
                return null;
            }
            Iterator<Map.Entry<String, JsonNode>> fields = dataNode.fields();
            JsonNode contentNode = null;
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                if (Arrays.asList(ALLOWED_CONTENT_FIELDS).contains(field.getKey())) {
                    contentNode = field.getValue();
                }
            }

            return contentNode;
        } catch (IOException ex) {
            // Parse failures are logged and turned into null, which intercept reports as an
            // IOException.
            Log.e(TAG, "removeWrapper: ", ex);
            return null;
        }
    }

    /**
     * Opens the asset named by the header, joins its lines into one string, parses it and compiles
     * it with the default JsonSchemaFactory. Any failure, including a missing asset, is logged and
     * returns null, which intercept turns into an IOException.
     */
    private JsonSchema loadJsonSchema(String schemaFileName) {
        AssetManager am = ctx.getAssets();
        try {
            InputStream is = am.open(JSON_SCHEMA_PATH + File.separator + schemaFileName + FILE_EXTENSION);
            BufferedReader r = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder total = new StringBuilder();
            String line;
            // readLine drops line endings. JSON allows no raw line breaks inside strings and
            // treats them as whitespace elsewhere, so joining the lines leaves the document's
            // meaning unchanged.
            while ((line = r.readLine()) != null) {
                total.append(line);
            }
            r.close();
            JsonNode schemaJsonNode = JsonLoader.fromString(total.toString());
            JsonSchemaFactory factory = JsonSchemaFactory.byDefault();
            return factory.getJsonSchema(schemaJsonNode);
        } catch (Exception ex) {
            Log.e(TAG, "loadJsonSchema: ", ex);
            return null;
        }
    }

    /**
     * Runs the validation and, on failure, gathers the text of each ERROR-level message into the
     * exception message, each followed by a comma. Messages at lower levels are left out. A
     * ProcessingException from the validator is logged and wrapped in the same exception type.
     */
    private void validateSchema(JsonSchema jsonSchema, JsonNode jsonSchemaContent) throws SchemaNotValidException {
        try {
            ProcessingReport report = jsonSchema.validate(jsonSchemaContent);
            if (!report.isSuccess()) {
                StringBuilder sb = new StringBuilder();
                Iterator<ProcessingMessage> reportIterator = report.iterator();
                while (reportIterator.hasNext()) {
                    ProcessingMessage message = reportIterator.next();
                    if (LogLevel.ERROR.equals(message.getLogLevel())) {
                        sb.append(message.getMessage());
                        sb.append(",");
                    }
                }
                throw new SchemaNotValidException(sb.toString());
            }
        } catch (ProcessingException e) {
            Log.e(TAG, "validateSchema:", e);
            throw new SchemaNotValidException(e);
        }
    }

    /**
     * Builds an in-memory 200 response for the request, choosing the body by upper-casing the
     * header value into an ApiType. For example, "language" becomes LANGUAGE and gives
     * FAKE_RESP_LANGUAGES. A value that names no ApiType constant makes valueOf throw
     * IllegalArgumentException.
     */
    private Response createFakeResponse(Request request, String responseType) {
        String responseString;
        ApiType apiType = ApiType.valueOf(responseType.toUpperCase());
        switch (apiType) {
            case CATALOG:
                responseString = FAKE_RESP_CATALOG;
                break;
            case CONTACT:
                responseString = FAKE_RESP_CONTACT;
                break;
            case IMPRINT:
                responseString = FAKE_RESP_IMPRINT;
                break;
            case LANGUAGE:
                responseString = FAKE_RESP_LANGUAGES;
                break;
            // Any other ApiType gets an empty body.
            default:
                responseString = "";
                break;
        }

        // Status 200 makes intercept run the schema check on the canned body, just as on a server
        // response. The request is attached so the response refers back to the call that produced
        // it.
        return new Response.Builder()
                .body(ResponseBody.create(MEDIA_JSON, responseString))
                .request(request)
                .message("OK")
                .protocol(Protocol.HTTP_2)
                .code(200)
                .build();
    }
}
