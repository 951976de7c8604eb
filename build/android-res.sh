#!/usr/bin/env bash
# Android resources without the Android SDK: unpacks the AARs that Maven copied, puts their classes
# on the class path, runs Debian's aapt over the app's and the libraries' res/, writes the R
# classes and the resources apk that Robolectric loads.
# Usage: android-res.sh BASEDIR TARGET PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 pkg=$3 framework=$4
x=$target/aar-x gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen"

# The resources depend on the AARs and the app's res/ and assets/ only: skip the work when nothing
# is newer.
stamp=$target/android-res.stamp
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$target/aar" "$target/aar-test" -newer "$stamp" 2>/dev/null | head -1)" ]; then
    exit 0
fi
rm -rf "$x" "$gen" && mkdir -p "$x" "$gen"

# 1. AAR classes go straight into the output folders, so javac and surefire see them.
unpack() { # aar-dir classes-dir
    for aar in "$1"/*.aar; do
        d=$x/$(basename "$aar" .aar)
        mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            # unzip exits 11 when a jar has no META-INF to leave out.
            if [ -e "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; fi
        done
    done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

# 2. Rewrites that Debian's aapt (v1) needs in the libraries' resources.
for res in "$x"/*/res; do
    find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    for v in "$res"/values*/*.xml; do
        [ -e "$v" ] || continue
        sed -i -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
               -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
               -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
               -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' \
               -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|g' "$v"
        # Macros: each @macro/NAME is replaced by its value everywhere, then the macro goes.
        grep -o '<macro name="[^"]*">[^<]*</macro>' "$v" | sed 's|<macro name="\([^"]*\)">\([^<]*\)</macro>|s#@macro/\1\\b#\2#g|' > "$x/macros.sed" || true
        if [ -s "$x/macros.sed" ]; then
            find "$res" -name '*.xml' -exec sed -i -f "$x/macros.sed" {} +
            sed -i '/<macro name=/d' "$v"
        fi
    done
    find "$res" -name '*.xml' -not -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
done

# 3. aapt: the app's res/ first, so it wins over the libraries'; the app's assets/ go in the apk.
args=()
if [ -d "$base/src/main/assets" ]; then args+=(-A "$base/src/main/assets"); fi
for res in "$x"/*/res; do if [ -d "$res" ]; then args+=(-S "$res"); fi; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
    -I "$framework" -J "$gen" --custom-package "$pkg" -F "$target/resources.ap_"

# 4. R classes: the app's R with non-final nested classes, ViewIds as the bindings' name for id,
# and for each library package an R whose nested classes extend the app's.
rfile=$gen/${pkg//.//}/R.java
sed -i -e 's/public static final class/public static class/' "$rfile"
sed -i '$ d' "$rfile" && printf '    public static class ViewIds extends id {}\n}\n' >> "$rfile"
types=$(grep -o 'public static class [a-z]*' "$rfile" | awk '{print $4}')
for m in "$x"/*/AndroidManifest.xml; do
    lib=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
    [ -n "$lib" ] && [ "$lib" != "$pkg" ] || continue
    f=$gen/${lib//.//}/R.java
    [ -f "$f" ] && continue
    mkdir -p "$(dirname "$f")"
    {
        echo "package $lib;"
        echo "public final class R {"
        for t in $types; do echo "    public static class $t extends $pkg.R.$t {}"; done
        echo "}"
    } > "$f"
done

# 5. What Robolectric reads to load the app's manifest and resources.
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
EOF
touch "$stamp"
