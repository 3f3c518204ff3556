#!/usr/bin/env bash
# Android build step for Maven (no Gradle): called by exec-maven-plugin in generate-sources.
#  1. unzips every AAR Maven resolved (lists written by dependency:build-classpath, in
#     class-path order) and puts its classes.jar + libs/*.jar contents on the class path
#     (compile/runtime AARs -> target/classes, test-only AARs -> target/test-classes);
#  2. links app res + every AAR's res with Debian's aapt (aapt1) against framework-res.apk,
#     writing R.java for the app package and for each library package (--extra-packages)
#     and the binary resource apk Robolectric loads;
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources).
# usage: android-build.sh <basedir> <build-directory>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

AAR=$T/aar; OUT=$T/android; GEN=$T/generated-sources/r
MANIFEST=$BASE/src/main/AndroidManifest.xml
rm -rf "$AAR/x" "$OUT" "$GEN"; mkdir -p "$AAR/x" "$OUT/assets" "$GEN" "$T/classes" "$T/test-classes"

# unzip one zip/jar into a directory (unzip if present, else the JDK's jar tool)
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

# aapt2-only syntax in library values that aapt1 rejects, rewritten in our unzipped copy:
#  <id name="x"/>                                  -> <item type="id" name="x"/>
#  <attr format="dimension" name="android:foo"/>   -> <attr name="android:foo"/> (no redefinition)
#  "@id/x" used before its "@+id/x" in a layout    -> "@+id/x"
fix_res() {
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
}

read_list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN < <(read_list "$AAR/main.txt")
mapfile -t ALL < <(read_list "$AAR/all.txt")

RES_ARGS=(-S "$BASE/src/main/res")   # first -S wins in aapt1: app first, then libraries
PKGS=()
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$MANIFEST")
i=0
for f in "${ALL[@]}"; do
  i=$((i + 1)); d=$AAR/x/$i-$(basename "$f" .aar)
  mkdir -p "$d"; unz "$f" "$d"
  dest=$T/test-classes
  for m in "${MAIN[@]}"; do [ "$m" = "$f" ] && dest=$T/classes && break; done
  [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$dest"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$dest"; done
  rm -f "$dest/module-info.class"   # a stray module descriptor would turn target/classes into a module
  [ "$dest" = "$T/classes" ] || continue          # test-only AARs (androidx.test) need no resources
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then fix_res "$d/res"; RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/assets/"; fi
  if [ -s "$d/R.txt" ]; then
    p=$(pkg_of "$d/AndroidManifest.xml")
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" -A "$OUT/assets" \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" \
  ${EXTRA:+--extra-packages "$EXTRA"}

# src/main holds com.otaliastudios.cameraview.R$drawable as a top-level class: leave the
# generated nested class of the same binary name out (cameraview's own code never reads it)
CV=$GEN/com/otaliastudios/cameraview/R.java
[ -f "$CV" ] && sed -i '/public static final class drawable {/,/^    }/d' "$CV"

# Robolectric (binary resources) reads this from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$OUT/assets
android_custom_package=$APP_PKG
EOF
echo "android-build: ${#ALL[@]} AARs, $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PKG + ${#PKGS[@]} library packages"
