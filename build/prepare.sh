#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar/{main,test}, puts their classes on the class path,
# compiles the resources with aapt into R sources and target/app.ap_, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
rm -rf "$t/merged-assets"
mkdir -p "$t/aars" "$t/merged-assets"
[ ! -d src/main/assets ] || cp -r src/main/assets/. "$t/merged-assets/"

res=() pkgs=()
for kind in main test; do
    classes=$t/classes
    [ $kind = main ] || classes=$t/test-classes
    for aar in "$t/aar/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$t/aars/$(basename "$aar" .aar)
        if [ ! -e "$dir/.done" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$aar")
            for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ ! -f "$j" ] || (cd "$classes" && jar xf "$j" && rm -f META-INF/MANIFEST.MF)
            done
            touch "$dir/.done"
        fi
        [ $kind = main ] || continue
        [ ! -d "$dir/assets" ] || cp -r "$dir/assets/." "$t/merged-assets/"
        if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
            res+=(-S "$dir/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A "$t/merged-assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$t/app.ap_" -J "$t/generated-sources/r" --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/merged-assets
android_resource_apk=$t/app.ap_
android_custom_package=com.pelvator.android.tana_chemie_product_catalog
EOF
