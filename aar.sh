#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after copy-dependencies: unpacks the AARs, puts their
# classes on the class paths, compiles every resource with Debian's aapt v1 into the apk that
# Robolectric loads and generates the libraries' R classes.
set -euo pipefail
t=target
rm -rf $t/aar-unpacked $t/generated-sources/r
mkdir -p $t/aar-unpacked $t/classes $t/test-classes/com/android/tools $t/generated-sources/r

unpack() { # <aar> <classes dir>
    local d=$t/aar-unpacked/$(basename "$1" .aar)
    unzip -qo "$1" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        # aapt2 forms that aapt v1 does not read
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
        find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
        packages+=$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
}

res=() packages=""
for aar in $t/aar/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/test-aar/*.aar; do unpack "$aar" $t/test-classes; done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J $t/generated-sources/r --extra-packages "${packages#:}" -F $t/resources.apk
# the committed R classes keep their ids (res/values/public.xml pins them)
rm $t/generated-sources/r/com/galbetec/emojitranslation/R.java $t/generated-sources/r/androidx/recyclerview/R.java

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.galbetec.emojitranslation
EOF
