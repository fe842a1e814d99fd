#!/usr/bin/env python3
"""Android packaging step of the Maven build (the Android Gradle plugin's part, done by hand).

1. Unpacks each AAR that Maven copied to target/aars: its classes into target/classes, its res into
   target/aar-res/<aar>, prepared so that Debian's aapt 1 reads them (see ../shared notes):
   Material's <macro> values expanded, folders qualified -v30 and above left out, one <attr> per name
   in a declare-styleable, no format= on re-declared android: attrs, @id/x in layouts made @+id/x.
2. Writes public.xml from the first commit's numeric R tables (src/main/java/unnamed/*Ids.java,
   *Resources.java), for each name that a res folder defines, so the packaged ids equal the numbers.
3. Links the sources that build/sources/*.txt name (a list per job) into target/generated-sources/app, the source
   root that both compilers read.
4. Runs aapt: R.java for the app and every library package into target/generated-sources/r, the
   packaged resources into target/resources.ap_, and Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AARS, LIBRES, CLASSES = os.path.join(T, 'aars'), os.path.join(T, 'aar-res'), os.path.join(T, 'classes')
APP_RES, MANIFEST = os.path.join(ROOT, 'src/main/res'), os.path.join(ROOT, 'src/main/AndroidManifest.xml')
TABLES = os.path.join(ROOT, 'src/main/java/unnamed')
NEWER_ATTRS = {'android:lStar'}  # framework attributes that API 29's framework-res lacks
TYPES = {0x02: 'animator', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id', 0x0c: 'layout',
         0x10: 'plurals', 0x11: 'string', 0x12: 'style'}


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(LIBRES, name)
    if os.path.exists(os.path.join(out, '.done')):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with z.open(entry) as f, zipfile.ZipFile(f) as jar:
                    jar.extractall(CLASSES, [n for n in jar.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
            elif entry.startswith('res/') or entry == 'AndroidManifest.xml':
                z.extract(entry, out)
    if os.path.isdir(os.path.join(out, 'res')):
        prepare_res(os.path.join(out, 'res'))
    open(os.path.join(out, '.done'), 'w').close()
    return out


def prepare_res(res):
    for folder in os.listdir(res):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    for path in files:
        text = open(path, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
    for path in files:
        text = original = open(path, encoding='utf-8').read()
        if macros:
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            for _ in range(3):  # a macro may name another
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
        else:
            text = text.replace('"@id/', '"@+id/')
        if text != original:
            open(path, 'w', encoding='utf-8').write(text)


def styleable(m):
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen or name in NEWER_ATTRS:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            return f'<attr name="{name}"/>' if a.group(0).endswith('/>') else a.group(0)
        return a.group(0)
    return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?[^/]>.*?</attr>', attr, m.group(0), flags=re.S)


def defined(res_dirs):
    names = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split('-')[0]
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                if kind != 'values':
                    names.add((kind, f.split('.')[0]))
                if f.endswith('.xml'):
                    text = open(path, encoding='utf-8').read()
                    names.update(('id', n) for n in re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
                    if kind == 'values':
                        for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*?)/?>', text):
                            name, typ = re.search(r'\bname="([^"]+)"', attrs), re.search(r'\btype="([^"]+)"', attrs)
                            if name:
                                names.add((typ.group(1) if typ else tag, name.group(1)))
    return names


def public_xml(names, out):
    lines = []
    for f in sorted(os.listdir(TABLES)):
        if re.search(r'(Ids|Resources)\.java$', f):
            for name, value in re.findall(r'public static int (\w+) = (\d+);', open(os.path.join(TABLES, f)).read()):
                kind = TYPES[(int(value) >> 16) & 0xff]
                real = name.replace('_', '.') if kind == 'style' else name
                for candidate in {real, name}:
                    if (kind, candidate) in names:
                        lines.append(f'  <public type="{kind}" name="{candidate}" id="0x{int(value):08x}"/>')
                        if kind == 'id':  # an id met only as @+id in a layout is not yet defined here
                            lines.append(f'  <item type="id" name="{candidate}"/>')
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(sorted(set(lines))) + '\n</resources>\n')


def link_sources():
    import glob
    src, out = os.path.join(ROOT, 'src/main/java'), os.path.join(T, 'generated-sources', 'app')
    shutil.rmtree(out, ignore_errors=True)
    lists = sorted(glob.glob(os.path.join(ROOT, 'build/sources/*.txt')))
    for line in (line for name in lists for line in open(name)):
        line = line.strip()
        if line and not line.startswith('#'):
            matches = glob.glob(os.path.join(src, line))
            if not matches:
                sys.exit(f'build/sources: nothing matches {line}')
            for path in matches:
                dest = os.path.join(out, os.path.relpath(path, src))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                if not os.path.lexists(dest):
                    os.symlink(path, dest)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    link_sources()
    libs = []
    for aar in sorted(os.listdir(AARS)):
        out = unpack(os.path.join(AARS, aar))
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            libs.append((pkg, res))
    public = os.path.join(T, 'public-res')
    public_xml(defined([APP_RES] + [r for _, r in libs]), public)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', MANIFEST, '-S', public, '-S', APP_RES]
    for _, res in libs:
        cmd += ['-S', res]
    cmd += ['--extra-packages', ':'.join(sorted({p for p, _ in libs})), '-I', FRAMEWORK,
            '-F', os.path.join(T, 'resources.ap_')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):  # the bundled extensions
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    subprocess.run(cmd, check=True)
    for d, _, fs in os.walk(gen):  # code reads the dropped android:lStar: give it the lStar index
        for f in fs:
            path = os.path.join(d, f)
            text = open(path).read()
            text = re.sub(r'public static final int (\w+)_lStar ?= ?(\d+);', r'\g<0> public static final int \1_android_lStar=\2;', text)
            open(path, 'w').write(text)
    config = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={os.path.join(T, "resources.ap_")}\n'
                'android_custom_package=wtf.mazy.peel\n')


main()
