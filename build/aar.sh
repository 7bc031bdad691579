#!/bin/bash
# Unpacks every AAR that maven-dependency-plugin copied into target/aar: its classes go to
# target/classes (seen by javac and surefire), its res/ goes to aapt, which writes R for the app
# and for each library package, and the resource APK that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/android $T/generated-sources/r $T/aar-x
RES=()
PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      # aapt1 does not take some aapt2-only syntax.
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#(<attr name="android:[A-Za-z]+") format="[a-z|]+"#\1#g' \
        -e 's#<attr format="[a-z|]+" (name="android:[A-Za-z]+")#<attr \1#g' \
        -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES+=(-S "$dir/res"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^com.elteto.leheyonghu$' | paste -sd: -)
rm -f $T/android/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FW" -J $T/generated-sources/r --extra-packages "$EXTRA" \
  -F $T/android/resources.ap_
[ -f $T/android/resources.ap_ ] || { echo "aapt wrote no resource APK" >&2; exit 1; }
