#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, links the resources with Debian's aapt into the R classes
# and target/resources.ap_, and puts the AARs' classes where the compilers and Robolectric find them.
set -euo pipefail
t=target
mkdir -p $t/aars $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
for f in $t/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ $t/aars/$n -nt "$f" ] && continue
  unzip -q -o "$f" -d $t/aars/$n
  [ -f $t/aars/$n/classes.jar ] && unzip -q -o $t/aars/$n/classes.jar -d $t/classes
  [ -d $t/aars/$n/res ] || continue
  # aapt v1 against the API-29 framework: <id> items, format= on android: attrs, @id/ in layouts, lStar.
  find $t/aars/$n/res -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  find $t/aars/$n/res -name '*.xml' -path '*/values*' -exec perl -pi -e 's#<attr ([^>]*?)format="[^"]*" ([^>]*?name="android:[^"]*")#<attr $1$2#g; s#<attr (name="android:[^"]*") format="[^"]*"#<attr $1#g; s#<attr name="android:lStar"\s*/>#<attr name="lStar" format="float"/>#g' {} +
  find $t/aars/$n/res -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
  find $t/aars/$n/res -path '*/color*' -name '*.xml' -exec sed -i 's#android:lStar=#app:lStar=#g' {} +
done
res=(); pkgs=()
for d in $t/aars/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -J $t/generated-sources/r \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $t/resources.ap_
# core reads the lStar index under the framework attribute's name.
find $t/generated-sources/r -name R.java -exec sed -i 's/ColorStateListItem_lStar\b/ColorStateListItem_android_lStar/' {} +
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.evleria.passpayapp
P
