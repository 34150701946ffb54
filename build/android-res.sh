#!/usr/bin/env bash
# Turns the AARs unpacked by maven-dependency-plugin into things javac/kotlinc/Robolectric can use:
#  1. classes.jar (+ libs/*.jar) of main AARs -> android-libs/target/classes, of test-only AARs -> app/target/test-classes
#  2. aapt (v1) compiles src/main/res + every AAR's res/ into target/resources.ap_ and writes R.java
#     for the app package and (via --extra-packages) for every AAR package
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Usage (both called by exec-maven-plugin):
#   android-res.sh classes <dir with .aar files> <dest dir>     android-libs module: AAR classes -> its target/classes
#   android-res.sh res <app basedir> <app build dir>            app module, generate-sources: aapt + test-only AAR classes
set -euo pipefail
unpack_classes() { # <dir with .aar files> <dest>
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    rm -rf "$2/.aar"; mkdir -p "$2/.aar"; unzip -qo "$a" 'classes.jar' 'libs/*' -d "$2/.aar" 2>/dev/null || true
    for j in "$2"/.aar/classes.jar "$2"/.aar/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
  done
  rm -rf "$2/.aar" "$2/META-INF/MANIFEST.MF"
}
if [ "$1" = classes ]; then unpack_classes "$2" "$3"; exit 0; fi
BASE=$2; T=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian packages aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1
fi
MANIFEST=$BASE/src/main/AndroidManifest.xml
# maven-dependency-plugin copied the .aar files to $T/aars/main (compile+runtime scope) and $T/aars/all (+test)
MAIN=$T/aars/x/main
rm -rf "$MAIN"; mkdir -p "$MAIN"
for a in "$T/aars/main"/*.aar; do unzip -qo "$a" 'AndroidManifest.xml' 'res/*' -d "$MAIN/$(basename "$a" .aar)" 2>/dev/null || true; done
# classes of test-only AARs (androidx.test:monitor, core...) -> target/test-classes
mkdir -p "$T/aars/testonly"; rm -f "$T/aars/testonly"/*.aar
for a in "$T/aars/all"/*.aar; do [ -f "$T/aars/main/$(basename "$a")" ] || cp "$a" "$T/aars/testonly/"; done
unpack_classes "$T/aars/testonly" "$T/test-classes"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" 
rm -rf "$T/aapt-res"; mkdir -p "$T/aapt-res"

# 2. resources
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# aapt v1 knows no res/navigation/ type: stage the app res with navigation/*.xml moved to xml/
mkdir -p "$T/aapt-res/_app"; cp -r "$BASE/src/main/res/." "$T/aapt-res/_app/"
nav_names=()
if [ -d "$T/aapt-res/_app/navigation" ]; then
  mkdir -p "$T/aapt-res/_app/xml"
  for f in "$T/aapt-res/_app/navigation"/*.xml; do nav_names+=("$(basename "$f" .xml)"); mv "$f" "$T/aapt-res/_app/xml/"; done
  rmdir "$T/aapt-res/_app/navigation"
fi
# aapt v1 rejects forward references (@id/x before @+id/x), which aapt2 allows: make every @id/ a @+id/,
# and point @navigation/ references at the moved files
find "$T/aapt-res/_app" -name '*.xml' ! -path '*/values*' -print0 | xargs -0r sed -i -e 's#"@id/#"@+id/#g' -e 's#"@navigation/#"@xml/#g'
res_args=(-S "$T/aapt-res/_app")
pkgs=()
for d in "$MAIN"/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  # skip packages whose R.java is committed in src/main/java, and the app package itself
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ ! -f "$BASE/src/main/java/${pkg//.//}/R.java" ]; then pkgs+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aapt-res/$n"
    # aapt2-isms that aapt v1 rejects, in values*/ of AARs:
    #  - <attr name="android:lStar"/> (API 31; androidx.core >= 1.7): unknown to API 29 framework-res -> an app attr
    #    named android_lStar, so R keeps the ColorStateListItem_android_lStar field that androidx.core reads
    #  - <id name="x"/> (lifecycle, savedstate, activity): aapt v1 wants <item type="id" name="x"/>
    #  - <attr format="dimension" name="android:translationX"/> (constraintlayout): "already defined" -> drop format
    find "$T/aapt-res/$n" -path '*/values*' -name '*.xml' -print0 | xargs -0r sed -i \
      -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' \
      -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
    # forward references (@id/x before @+id/x) in AAR layouts too
    find "$T/aapt-res/$n" -name '*.xml' ! -path '*/values*' -print0 | xargs -0r sed -i -e 's#"@id/#"@+id/#g'
    res_args+=(-S "$T/aapt-res/$n")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${res_args[@]}" "${assets[@]}" \
  -J "$T/generated-sources/aapt" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# R.navigation.X (what AGP would generate) = the id aapt gave xml/X
if [ ${#nav_names[@]} -gt 0 ]; then
  r="$T/generated-sources/aapt/${app_pkg//.//}/R.java"
  cls="    public static final class navigation {"$'\n'
  for n in "${nav_names[@]}"; do
    cls+="$(awk -v n="$n" '/public static final class xml/{f=1} f && $0 ~ ("int " n "=") {print; exit}' "$r")"$'\n'
  done
  cls+="    }"$'\n'"}"
  # replace the final closing brace of R with the navigation class + brace
  python3 - "$r" "$cls" <<'PY'
import sys; p, cls = sys.argv[1], sys.argv[2]
s = open(p).read().rstrip(); assert s.endswith('}'); open(p, 'w').write(s[:-1] + cls + '\n')
PY
fi

# 3. Robolectric (binary resources mode) reads this from the test class path
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
[ -d "$BASE/src/main/assets" ] && echo "android_merged_assets=$BASE/src/main/assets" >> "$T/test-classes/com/android/tools/test_config.properties"
echo "android-res.sh: ${#res_args[@]} -S args, R for $app_pkg + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages"
