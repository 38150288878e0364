#!/bin/sh -e
mkdir -p target/c target/test-classes/com/android/tools
# AAR res first, the app's last: a later -R overrides
for r in ../aars/target/dependency/*/res src/main/res; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $r/../AndroidManifest.xml)
  aapt2 compile --dir $r -o target/c/$p.zip
  set -- "$@" -R target/c/$p.zip --extra-packages $p
done
aapt2 link -o target/app.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  -A src/main/assets --java target/r --auto-add-overlay "$@"
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/app.ap_\nandroid_custom_package=com.norletix.istakamalgaoshishi\n' \
  >target/test-classes/com/android/tools/test_config.properties
