# Unpacks the AARs Maven copied to target/aars: their classes go to the class path, their
# resources to aapt, which makes R for the app and for each library package that reads its R.
set -e
cd target
rm -rf aar && mkdir -p aar classes test-classes generated-sources/aapt
for f in aars/*.aar aars/test/*.aar; do
  d=aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  out=classes; [[ $f == aars/test/* ]] && out=test-classes
  unzip -qo "$d/classes.jar" -d $out
  [ -d "$d/res" ] && [[ $out == classes ]] && res="$res -S $d/res"
done
# Debian's aapt (v1) reads no <id/> tag, no format on an android: attr, no @id before @+id.
find aar -path '*/res/values*' -name '*.xml' -exec perl -pi -e 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
find aar -path '*/res/layout*' -name '*.xml' -exec sed -i 's#@id/#@+id/#g' {} +
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/aapt -F resources.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.constraintlayout.widget:androidx.core:androidx.databinding.library:androidx.databinding.library.baseAdapters:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.startup:androidx.viewpager2:com.blankj.utilcode:com.bumptech.glide:com.kongzue.dialogx:com.luck.picture.lib
# The first commit holds utilcode's R$string: its generated twin goes.
perl -0pi -e 's/    public static final class string \{.*?\n    \}\n//s' generated-sources/aapt/com/blankj/utilcode/R.java
