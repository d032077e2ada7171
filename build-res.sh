# Unpacks the AARs onto the class path and compiles the resources with Debian's aapt into R
# classes and a resource table that Robolectric reads (pom.xml runs it in generate-sources).
set -e
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
rm -rf $T/aar-x
for a in $T/aar-test/*.aar; do
  n=$(basename $a .aar); d=$T/aar-x/$n; mkdir -p $d; unzip -q -o $a -d $d
  out=$T/test-classes; [ -f $T/aar/$n.aar ] && out=$T/classes
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $out
  [ "$out" = $T/classes ] || rm -rf $d/res
  [ -d $d/res ] && find $d/res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
done
rm -rf $T/aar $T/aar-test
S=""
P="com.lorvaria.base:com.cyridor.yun.major.adunit.meteorcore:com.noah.filemanager:com.qq.e:com.google.android.exoplayer2.ui"
for d in $T/aar-x/*; do
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
R="-S src/main/res"; [ -d stubs/res ] && R="$R -S stubs/res"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml $R $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages $P
mkdir -p $T/classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $T/classes/com/android/tools/test_config.properties
