#!/usr/bin/env bash
# Runs in Maven's initialize phase, after the AARs were copied to target/aars:
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, since Maven puts no AAR on
#     a class path (unpacked once into target/aar-classes; target/classes is laid anew from it each
#     build, so no class of an earlier build, such as one of a file now out of the build, is left);
#  2. links src/main/res with the AARs' res/ through aapt2 against Debian's framework-res: R.java
#     for the app and every library into target/generated-sources/r, the resource APK into
#     target/resources.apk, and Robolectric's test_config.properties;
#  3. copies src/main/java, less the files listed in out-of-build.txt, to target/app-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-classes $T/aars $T/res-flat $T/generated-sources/r $T/test-classes/com/android/tools

# 1. AAR classes and resources, once per AAR
packages=()
for aar in $T/aars/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    if [ ! -e "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d $T/aar-classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
        done
        # framework-res is API 29: it lacks android:lStar
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i '/<attr name="android:lStar"/d' {} + 2>/dev/null || true
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            aapt2 compile --dir "$dir/res" -o "$T/res-flat/$(basename "$dir").zip"
        fi
        touch "$dir/.done"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -e "$T/res-flat/$(basename "$dir").zip" ] && packages+=("$pkg")
done

rm -rf $T/classes && cp -al $T/aar-classes $T/classes

# 2. The app's resources, linked with the libraries'
rm -f $T/res-flat/app.zip
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip
libs=()
for z in $T/res-flat/*.zip; do [ "$z" != $T/res-flat/app.zip ] && libs+=(-R "$z"); done
# app, app.currency and app.invoice hold Kotlin files that use R without an import
extra=$(printf '%s\n' "${packages[@]}" app app.currency app.invoice | sort -u | paste -sd: -)
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay --no-version-vectors --stable-ids src/main/res-ids.txt -A src/main/assets \
    "${libs[@]}" $T/res-flat/app.zip \
    --java $T/generated-sources/r --extra-packages "$extra" \
    -o $T/resources.apk
# framework-res lacks android:lStar, which androidx.core's colour-state-list inflater reads by its
# styleable index: that index names the library's own lStar attribute, which no colour here sets
find $T/generated-sources/r -name R.java -exec sed -i 's/^\(\s*public static final int\) ColorStateListItem_lStar=\([0-9]*\);/&\n\1 ColorStateListItem_android_lStar=\2;/' {} +
# The decompiled View screens read ids as R.id_2.*: the same ids under that name
python3 - $T/generated-sources/r/com/welvora/mypricelist/R.java <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
m = re.search(r'  public static final class id \{.*?\n  \}\n', s, re.S)
s = s.rstrip()[:-1] + m.group(0).replace('class id {', 'class id_2 {') + '}\n'
open(p, 'w').write(s)
PY
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.welvora.mypricelist
EOF

# 3. The sources that are in the build
rm -rf $T/app-src && cp -r src/main/java $T/app-src
{ grep -v '^#' out-of-build.txt || true; } | awk 'NF { print $1 }' | while read -r f; do rm -f "$T/app-src/$f"; done
