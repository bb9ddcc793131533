# Unpacks the AndroidX aars: their classes go into target/classes, their resources with the app's
# through Debian's aapt, which makes R (target/r) and the resource table target/resources.ap_.
set -e
cd target
res= pkgs=
for a in aars/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p r
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} -J r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
