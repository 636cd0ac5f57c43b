# Called by exec-maven-plugin (generate-sources, after copy-dependencies) from the project root.
# 1) unzip every target/aar/*.aar; its classes.jar (+ libs/*.jar) goes into target/classes
# 2) aapt v1: app res + every AAR's res -> target/generated-sources/r/**/R.java + target/app.apk
set -euo pipefail
T=target
mkdir -p "$T/classes" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=com.free.vpn.ad   # second R class the app code imports
for a in "$T"/aar/*.aar; do
  d="${a%.aar}"
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 lacks <id name=".."/>; utilcodex's styles name AppCompat, which is excluded
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's/<id /<item type="id" /g' -e 's#</id>#</item>#g' \
      -e 's#parent="Theme.AppCompat.Light.NoActionBar"#parent="@android:style/Theme.Material.Light.NoActionBar"#' {} +
    res+=(-S "$d/res")
  fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$p" ] && [[ ":$pkgs:" != *":$p:"* ]]; then pkgs="$pkgs:$p"; fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.apk" \
  --extra-packages "$pkgs"
