#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): puts the classes of every unpacked AAR on
# the class path (target/classes), and runs Debian's aapt over the app's and the AARs'
# resources to make R (app package, com.obromex.tracking and each library package) and the
# resource APK that Robolectric reads (test_config.properties points at it).
set -euo pipefail
target=${1:-target}
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r"

# 1. Unpack each AAR (copied by the pom to aar-files), and put its classes on the class path
for aar in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
    # Debian's aapt reads <item type="id"> but not the newer <id> tag
    [ -d "$dir/res/values" ] && sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
  fi
done
for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  stamp="$target/aar-stamps/$(echo "$jar" | md5sum | cut -c1-16)"
  if [ ! -f "$stamp" ] || [ "$jar" -nt "$stamp" ]; then
    (cd "$target/classes" && unzip -qo "$jar" -x 'META-INF/*')
    mkdir -p "$target/aar-stamps" && touch "$stamp"
  fi
done

# 2. R and the resource APK
resargs=(-S "$root/src/main/res")
packages=com.obromex.tracking
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && resargs+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${resargs[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$packages" "${assets[@]}" \
  -F "$target/resources.ap_"

# 3. Robolectric's test config: the manifest, the resource APK and the assets
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.obromex.radiusfleet
PROPS
