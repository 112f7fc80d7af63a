#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): unpacks the AARs' classes into target/classes,
# links the app's resources and assets with the AARs' resources through Debian's aapt into R
# classes and target/resources.apk, and writes the two files Robolectric reads to find the app and
# its android-all jar without Gradle or a download.
set -euo pipefail
cd "$(dirname "$0")/.."
ANDROID_ALL=$1
T=$PWD/target
GEN=$T/generated-sources/r
rm -rf "$T/aars" "$T/rlib" "$GEN"
mkdir -p "$T/aars" "$T/rlib" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

res=()
for aar in $(tr ':' '\n' < "$T/classpath.txt" | grep '\.aar$'); do
  d=$T/aars/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
  done
  [ -d "$d/res" ] || continue
  # aapt v1 does not read these aapt2 forms.
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  res+=(-S "$d/res")
  if [ -f "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    cat "$d/R.txt" >> "$T/rlib/$pkg"
  fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" -F "$T/resources.apk" --output-text-symbols "$T"

# Each library's R holds the names of its R.txt with the ids that aapt gave them in the app.
for f in "$T"/rlib/*; do
  pkg=$(basename "$f")
  dir=$GEN/${pkg//.//}
  mkdir -p "$dir"
  awk 'NR == FNR { line[$2 " " $3] = $0; next } ($2 " " $3) in line { print line[$2 " " $3] }' \
      "$T/R.txt" "$f" | sort -u | sort -s -k2,2 | awk -v pkg="$pkg" '
    BEGIN { print "package " pkg ";\npublic final class R {" }
    $2 != type { if (type != "") print "}"; type = $2; print "public static final class " type " {" }
    { value = $4; for (i = 5; i <= NF; i++) value = value " " $i; print "public static " $1 " " $3 " = " value ";" }
    END { if (type != "") print "}"; print "}" }' > "$dir/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.tortabex.app
PROPS
jar=$(tr ':' '\n' < "$T/classpath.txt" | grep "/android-all-${ANDROID_ALL##*:}.jar$")
echo "${ANDROID_ALL//:/\\:}=$jar" > "$T/test-classes/robolectric-deps.properties"
