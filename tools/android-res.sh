#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res/ for aapt), compiles the app's
# resources with Debian's aapt v1, writes R.java for the app and each library package, and writes
# Robolectric's test_config.properties. Run by exec-maven-plugin in generate-sources.
set -euo pipefail
BASE=$1 TARGET=$2 AAPT=$3 FRAMEWORK=$4
if [ ! -x "$AAPT" ] || [ ! -f "$FRAMEWORK" ]; then
  echo "ERROR: missing aapt or $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
ANDROID=$TARGET/android GEN=$TARGET/generated-sources/aapt
mkdir -p "$ANDROID/aar" "$ANDROID/res" "$TARGET/classes" "$TARGET/test-classes" "$GEN"
{ tr ':' '\n' < "$ANDROID/aars-main.txt"; echo; } | sed '/^$/d' > "$ANDROID/main.lst"
tr ':' '\n' < "$ANDROID/aars-test.txt" | sed '/^$/d' | grep -vxF -f "$ANDROID/main.lst" > "$ANDROID/test.lst" || true

# framework attrs that API 29 knows; the compat patch renames or drops the others
"$AAPT" dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x0101.... android:attr\/\([^:]*\).*/\1/p' > "$ANDROID/framework-attrs.txt"

unpack() { # aar, classes folder
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar); dir=$ANDROID/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  if [ ! -f "$out/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$out" || [ $? -eq 1 ]
    done
    touch "$out/.aar-$name"
  fi
}
RES_ARGS=() PACKAGES=()
while read -r aar; do
  unpack "$aar" "$TARGET/classes"
  name=$(basename "$aar" .aar); dir=$ANDROID/aar/$name
  if [ -d "$dir/res" ]; then
    if [ ! -d "$ANDROID/res/$name" ]; then
      cp -r "$dir/res" "$ANDROID/res/$name.tmp"
      perl "$BASE/tools/aapt1-compat.pl" "$ANDROID/framework-attrs.txt" "$ANDROID/res/$name.tmp"
      mv "$ANDROID/res/$name.tmp" "$ANDROID/res/$name"
    fi
    RES_ARGS+=(-S "$ANDROID/res/$name")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
done < "$ANDROID/main.lst"
while read -r aar; do unpack "$aar" "$TARGET/test-classes"; done < "$ANDROID/test.lst"

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" -J "$GEN" -F "$ANDROID/app.ap_"

# the library R classes are copies of the app's R with their own package line
APP_R=$GEN/${APP_PKG//.//}/R.java
perl -0pi -e 's#/\*\*.*?\*/##gs' "$APP_R"
# only the library packages whose R some bytecode reads
for jar in "$ANDROID"/aar/*/classes.jar; do unzip -p "$jar" | grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' || true; done \
  | sed 's#/R\$.*##; s#/#.#g' | sort -u > "$ANDROID/r-packages.txt"
for pkg in $(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -xF -f "$ANDROID/r-packages.txt"); do
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  sed "s/^package .*;/package $pkg;/" "$APP_R" > "$GEN/${pkg//.//}/R.java"
done

CONF=$TARGET/generated-test-resources/aapt/com/android/tools
mkdir -p "$CONF"
cat > "$CONF/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$ANDROID/app.ap_
android_custom_package=$APP_PKG
PROPS
