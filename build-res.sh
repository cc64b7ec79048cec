#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: $1 = target dir, $2 = app package, $3 = framework res (-I).
# maven-dependency-plugin has already copied the AARs into target/aar/{main,test}/*.aar.
set -euo pipefail
T=$1; PKG=$2; FW=$3; B=$(cd "$(dirname "$0")" && pwd)

# 1. tools from Debian: aapt, framework-res.apk (API 29), unzip
need=()
command -v aapt >/dev/null || need+=(aapt)
command -v unzip >/dev/null || need+=(unzip)
[ -f "$FW" ] || [ "$FW" != /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get install -y -q "${need[@]}" >/dev/null 2>&1 \
    || { $SUDO apt-get update -q >/dev/null && $SUDO apt-get install -y -q "${need[@]}" >/dev/null; }
fi

# 2. unpack each AAR once; aapt 1 does not know aapt2's <id name="x"/> shorthand
for a in "$T"/aar/*/*.aar; do
  d=${a%.aar}; [ -d "$d" ] && continue
  unzip -qo "$a" -d "$d"
  [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
done

# 3. library classes: main AARs -> target/classes, test-only AARs -> target/test-classes
mkdir -p "$T/classes" "$T/test-classes"
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for d in "$T"/aar/$scope/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
  done
done

# 4. resources: app res first (it wins), every AAR res after it as overlay; R for the app and each
#    library package; the resources APK that Robolectric reads
args=(-S "$B/src/main/res"); pkgs=()
for d in "$T"/aar/main/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" "${args[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" \
  -F "$T/resources.ap_"
