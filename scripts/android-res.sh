#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes into target/aar-classes (and so target/classes), patches their res for
# Debian's aapt (v1), runs aapt once over the app's res and every AAR's res (R classes for the
# app and each library package, and the resource apk), and writes the config that
# Robolectric reads to find the manifest and the resource apk.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
BASE=$(pwd)
T=$BASE/target
AARS=$T/aars
UNPACKED=$T/aar-unpacked
GEN=$T/generated-sources/r
CLASSES=$T/aar-classes
STAMP=$T/android-res.stamp

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Skip everything when nothing that feeds it changed since the last run.
newest_input() {
  find "$BASE/pom.xml" "$BASE/scripts/android-res.sh" "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/res" \
    "$BASE/src/main/assets" -newer "$STAMP" -print -quit 2>/dev/null || true
}
# target/classes starts each build as the AAR classes alone (hard links), so that no class of an
# earlier build (Hilt's aggregated roots above all) reaches kapt's class path.
fresh_classes() {
  rm -rf "$T/classes" "$T/kotlin-classes"
  cp -al "$CLASSES" "$T/classes"
}
if [ -f "$STAMP" ] && [ -d "$GEN" ] && [ -d "$CLASSES/androidx" ] && [ -z "$(newest_input)" ] \
   && [ "$(ls "$AARS" | sort | md5sum)" = "$(cat "$T/android-res.aars" 2>/dev/null)" ]; then
  fresh_classes
  exit 0
fi

rm -rf "$UNPACKED" "$GEN" "$CLASSES"
mkdir -p "$UNPACKED" "$GEN" "$CLASSES"

packages=()
res_args=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$UNPACKED/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qqo "$jar" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# aapt v1 patches on the libraries' res. Resources for API 31+ name framework resources that
# the API 29 framework-res.apk lacks: those folders go (the base values stand in for them).
find "$UNPACKED" -path '*/res/*' -maxdepth 3 -type d -regex '.*-v3[1-9].*' -prune -exec rm -rf {} +
find "$UNPACKED" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<attr name="android:lStar"[^>]*/>##g' \
  -e 's# android:lStar="[^"]*"##g' \
  -e 's#<item name="android:lStar">[^<]*</item>##g' \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([0-9]+)%</dimen>#<item name="\1" type="dimen" format="fraction">\2%</item>#g'
find "$UNPACKED" -path '*/res/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'

extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.lorlavex' | sort -u | paste -sd: -)
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" --extra-packages "$extra" "${assets[@]}" \
  -J "$GEN" -F "$T/resources.ap_"

# Precompiled AndroidX code reads styleable fields named X_android_lStar: alias them.
find "$GEN" -name R.java -print0 | xargs -0 -r sed -i -E \
  's#^(\s*)public static (final )?int ([A-Za-z0-9_]+)_lStar\s*=\s*([0-9]+);#&\n\1public static \2int \3_android_lStar=\4;#'

mkdir -p "$T/generated-test-resources/com/android/tools"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.lorlavex
EOF
ls "$AARS" | sort | md5sum > "$T/android-res.aars"
fresh_classes
touch "$STAMP"
