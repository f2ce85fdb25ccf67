/*
 * Retrofit interface for the catalog backend. Languages, catalog, contact and imprint data are
 * fetched by a hash, and all but languages also take a language code. Each of these calls sends a
 * Schema header carrying the given schema file name. A separate call streams a download from any
 * URL.
 */
package com.pelvator.android.tana_chemie_product_catalog.network;

import com.pelvator.android.tana_chemie_product_catalog.models.CatalogResponse;
import com.pelvator.android.tana_chemie_product_catalog.models.ContactResponse;
import com.pelvator.android.tana_chemie_product_catalog.models.ImprintResponse;
import com.pelvator.android.tana_chemie_product_catalog.models.LanguageResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface TanaApiService {
    /**
     * Relative endpoint paths resolve against this base, which ends in a slash as Retrofit
     * requires.
     */
    String BASE_URL = "https://catalog-api.example:45001/";

    boolean FAKE_RESPONSES_ENABLED = false;

    @GET("languages/{hash}")
    Call<LanguageResponse> getLanguages(@Path("hash") String hash, @Header("Schema") String schemaFile);

    @GET("catalog/{language}/{hash}")
    Call<CatalogResponse> getCatalog(@Path("language") String language, @Path("hash") String hash, @Header("Schema") String schemaFile);

    @GET("contact/{language}/{hash}")
    Call<ContactResponse> getContact(@Path("language") String language, @Path("hash") String hash, @Header("Schema") String schemaFile);

    @GET("imprint/{language}/{hash}")
    Call<ImprintResponse> getImprint(@Path("language") String language, @Path("hash") String hash, @Header("Schema") String schemaFile);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
