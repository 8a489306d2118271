#!/usr/bin/env bash
# Links src/main/res with Debian's aapt (v1) and unpacks the AARs for the JVM build; pom.xml runs it
# in generate-sources. Usage: build-android.sh <build dir>
set -euo pipefail
T=$1; ROOT=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/gen" "$T/aar"
main=$(tr ':' '\n' < "$T/aars-main.txt" | grep . || true)
test=$(tr ':' '\n' < "$T/aars-test.txt" | grep . || true)

unpack() { # aar, class dir
  local d="$T/aar/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -q -o "$1" -d "$d"
    if [ -d "$d/res" ]; then  # the few things aapt v1 rejects
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ ! -f "$d/.unpacked-$(basename "$2")" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
    touch "$d/.unpacked-$(basename "$2")"
  fi
}
for a in $main; do unpack "$a" "$T/classes"; done
for a in $test; do echo "$main" | grep -qxF "$a" || unpack "$a" "$T/test-classes"; done

rm -rf "$T/app-res"; cp -r "$ROOT/src/main/res" "$T/app-res"
find "$T/app-res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
args=(); pkgs=()
for a in $main; do
  d="$T/aar/$(basename "$a" .aar)"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -rf "$T/gen"; mkdir -p "$T/gen"
aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$T/app-res" "${args[@]}" -I "$FW" \
  -J "$T/gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
# The app's own R classes are the first commit's; aapt's are compiled for the libraries only.
rm -rf "$T/gen/com/quanovan"
find "$T/gen" -name R.java > "$T/gen/files.txt"
javac -nowarn --release 8 -d "$T/classes" @"$T/gen/files.txt"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.quanovan.albarkahyperdashboard
P
