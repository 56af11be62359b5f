#  membuka tiap AAR, lalu aapt membuat apk sumber daya dan kelas R
set -e
t=target; mkdir -p $t/classes $t/r $t/x
S="-S src/main/res"; P=""
for a in $t/aar/*.aar; do
  d=$t/x/$(basename $a .aar); unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F $t/res.apk -J $t/r
javac -d $t/classes $(find $t/r -name R.java)
