# Unpacks the AARs, makes R and the binding classes.
set -e
cd target
rm -rf r
mkdir -p r/com/prilania/weight/databinding classes
res=; packages=
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  python3 -m zipfile -e "$aar" "$dir"
  python3 -m zipfile -e "$dir/classes.jar" classes
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
  sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/values.xml 2>/dev/null || true
done
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_
python3 - <<'PY'
import glob, re
camel = lambda name: re.sub('_(.)', lambda m: m.group(1).upper(), name)
for layout in glob.glob('../src/main/res/layout/*.xml'):
    name = camel('_' + layout.split('/')[-1][:-4]) + 'Binding'
    views = re.findall(r'<(\w+)[^>]*?android:id="@\+id/(\w+)"', open(layout).read())
    open('r/com/prilania/weight/databinding/%s.java' % name, 'w').write(
        'package com.prilania.weight.databinding;\n\npublic class %s {\n%s\n    public %s(android.view.View root) {\n%s    }\n}\n' % (
            name, ''.join('    public final android.widget.%s %s;\n' % (tag, camel(id)) for tag, id in views), name,
            ''.join('        %s = root.findViewById(com.prilania.weight.R.id.%s);\n' % (camel(id), id) for tag, id in views)))
PY
