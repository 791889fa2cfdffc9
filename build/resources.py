#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied, rewrites their resources so that Debian's aapt (v1) links
them, generates R for the app and for each library package whose code reads its own R, and
writes the resources apk and the test_config.properties that Robolectric reads."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
framework = '/usr/share/android-framework-res/framework-res.apk'
work = os.path.join(target, 'aar')
gen = os.path.join(target, 'generated-sources', 'r')
classes = os.path.join(target, 'classes')
# R classes that src/main/java holds itself: no generated twin.
committed = {'androidx.lifecycle.runtime', 'androidx.lifecycle.viewmodel.savedstate'}
L_STAR = '0x01010647'  # android:lStar (API 31), absent from API 29's framework-res


def unpack(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('.class') and not n.startswith('META-INF/'):
                z.extract(n, dest)


def rewrite(src, dst, macros):
    for root, dirs, files in os.walk(src):
        rel = os.path.relpath(root, src)
        if re.search(r'-v(3[1-9]|[4-9]\d)\b', rel):
            dirs[:] = []
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            t = open(s, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)
            t = re.sub(r'<attr format="[^"]*" (name="android:translation[XYZ]")', r'<attr \1', t)
            t = re.sub(r'<attr name="android:lStar"\s*/>', '', t)
            t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            open(d, 'w', encoding='utf-8').write(t)


def add_lstar(path):
    """Puts android:lStar back into ColorStateListItem, which core reads."""
    t = open(path, encoding='utf-8').read()
    m = re.search(r'public static final int\[\] ColorStateListItem\s*=\s*\{([^}]*)\};', t)
    if not m:
        return
    ids = [x.strip() for x in m.group(1).split(',') if x.strip()]
    pos = sum(1 for x in ids if int(x, 16) < int(L_STAR, 16))
    ids.insert(pos, L_STAR)
    t = t.replace(m.group(0), 'public static final int[] ColorStateListItem = { %s };' % ', '.join(ids))
    def shift(mm):
        i = int(mm.group(2))
        return '%s%d;' % (mm.group(1), i + 1 if i >= pos else i)
    t = re.sub(r'(public static final int ColorStateListItem_\w+\s*=\s*)(\d+);', shift, t)
    t = t.replace('public static final int[] ColorStateListItem =',
                  'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem =' % pos)
    open(path, 'w', encoding='utf-8').write(t)


shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
res_dirs, packages = [], []
aars = sorted(glob.glob(os.path.join(target, 'aars', '*.aar')))
for aar in aars:
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    reads_own_r = False
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
    for jar in jars:
        if os.path.exists(jar):
            unpack(jar, classes)
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('.class') and (pkg.replace('.', '/') + '/R$').encode() in z.read(n):
                        reads_own_r = True
                        break
    if reads_own_r and pkg not in committed:
        packages.append(pkg)
    res = os.path.join(out, 'res')
    if os.path.isdir(res) and os.listdir(res):
        macros = {}
        for v in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(v, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2)
        dst = os.path.join(work, 'res', name)
        rewrite(res, dst, macros)
        res_dirs.append(dst)

# Test-only AARs (androidx.test's monitor, ...): their classes go on the test class path alone.
for aar in glob.glob(os.path.join(target, 'test-aars', '*.aar')):
    if not os.path.exists(os.path.join(target, 'aars', os.path.basename(aar))):
        with zipfile.ZipFile(aar) as z:
            z.extract('classes.jar', os.path.join(work, 'test'))
        unpack(os.path.join(work, 'test', 'classes.jar'), os.path.join(target, 'test-classes'))

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-S', os.path.join(base, 'src', 'main', 'res')]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['-I', framework, '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
if packages:
    cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(cmd, check=True)
for r in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
    add_lstar(r)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
    f.write('android_custom_package=com.talvilio.vendors\n')
