#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied to
# target/aars, puts their classes in target/classes, and links their resources and src/main/res
# with Debian's aapt2 into target/resources.apk, the resource package that Robolectric loads.
# The ids of the two hand-written R classes are pinned; aapt2 writes the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")"
app=in.nornemex.psychropaintcalculator
t=$PWD/target
rm -rf "$t/aar" "$t/flat" "$t/generated-sources/r" "$t/test-aar-classes" "$t/test-config"
mkdir -p "$t/aar" "$t/flat" "$t/generated-sources/r" "$t/classes" "$t/test-aar-classes"

# Each AAR's classes go where javac and surefire see them; its resources are compiled apart.
unpack() { # aar, folder for its classes
    local dir=$t/aar/$(basename "$1" .aar) jar
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/flat/$(basename "$dir").zip"
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
}
packages=()
for aar in "$t"/aars/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/test-aars/*.aar; do unpack "$aar" "$t/test-aar-classes"; done

# Pins: one line per field of both hand-written R classes, all in the app's package. Style names
# take dots where the field has underscores.
for r in src/main/java/in/nornemex/psychropaintcalculator/R.java src/main/java/androidx/cardview/R.java; do
    awk '/static final class/ {type = $5}
         /static final int / && type != "styleable" {gsub(/;/, ""); print type, $5, $7}' "$r"
done | while read -r type name value; do
    [ "$type" = style ] && name=${name//_/.}
    printf '%s:%s/%s = 0x%08x\n' "$app" "$type" "$name" "$value"
done >"$t/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$t/flat/app.zip"
aapt2 link -o "$t/resources.apk" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay --stable-ids "$t/stable-ids.txt" \
    --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    $(ls "$t"/flat/*.zip | grep -v '/app.zip$') -R "$t/flat/app.zip"
# The hand-written R classes are the ones compiled.
rm "$t/generated-sources/r/in/nornemex/psychropaintcalculator/R.java" "$t/generated-sources/r/androidx/cardview/R.java"

# Robolectric finds the manifest and the resource package through this file on the test class path.
mkdir -p "$t/test-config/com/android/tools"
cat >"$t/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=$app
EOF
