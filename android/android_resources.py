#!/usr/bin/env python3
"""Turn resolved AAR dependencies + the app's resources into JVM classpath material.

Run by exec-maven-plugin (generate-sources) after `dependency:build-classpath` has written
the resolved AAR files (transitive, in Maven resolution order) to <target>/aar-files.txt.

Steps:
  1. unpack each AAR into <target>/aar/<artifactId>-<version>/ ;
  2. extract its classes.jar and libs/*.jar into <classes> (META-INF/services merged);
  3. copy each AAR's res/ to <target>/aar-res/<name>/res applying the 7 text fixes that
     Debian's aapt (API 29 framework) needs;
  4. run aapt once: app res first (wins), then AAR res in resolution order, writing
     <target>/resources.ap_ and R.java files for the manifest package, every AAR package
     and the extra packages;
  5. write <classes>/com/android/tools/test_config.properties for Robolectric.

Incremental: a fingerprint of all inputs is kept in <target>/android-res.stamp; when nothing
changed the step is skipped (AAR classes and fixed res are also reused separately).
"""
import argparse
import hashlib
import json
import os
import re
import shutil
import subprocess
import sys
import time
import zipfile

ANDROID_NS = 'http://schemas.android.com/apk/res/android'


def log(msg):
    print('[android-res] ' + msg, flush=True)


def parse_args():
    p = argparse.ArgumentParser()
    p.add_argument('--aar-list', required=True, help='file with ":"-separated AAR paths')
    p.add_argument('--target', required=True)
    p.add_argument('--classes', required=True)
    p.add_argument('--gen', required=True)
    p.add_argument('--manifest', required=True)
    p.add_argument('--res', required=True)
    p.add_argument('--assets', default='')
    p.add_argument('--package', default='')
    p.add_argument('--extra-r-packages', default='')
    p.add_argument('--fix-app-res', default='false')
    p.add_argument('--non-constant-id', default='false')
    p.add_argument('--aapt', default='aapt')
    p.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    return p.parse_args()


def truthy(s):
    return str(s).strip().lower() in ('1', 'true', 'yes', 'on')


def is_set(s):
    # Maven passes an empty property as '' (and an undefined one as '${...}').
    return bool(s) and not s.startswith('${')


# ---------------------------------------------------------------------------
# AAR set
# ---------------------------------------------------------------------------

def read_aar_list(path):
    with open(path, encoding='utf-8') as f:
        text = f.read().strip()
    files = [x for x in text.split(os.pathsep) if x.strip()] if text else []
    aars = []
    for fpath in files:
        fpath = fpath.strip()
        # repository layout: .../<artifactId>/<version>/<artifactId>-<version>[-classifier].aar
        version = os.path.basename(os.path.dirname(fpath))
        artifact = os.path.basename(os.path.dirname(os.path.dirname(fpath)))
        name = '%s-%s' % (artifact, version)
        if not os.path.basename(fpath).startswith(artifact + '-'):
            name = os.path.splitext(os.path.basename(fpath))[0]
        aars.append({'file': fpath, 'name': name})
    return aars


def file_sig(path):
    st = os.stat(path)
    return '%s|%d|%d' % (path, st.st_size, int(st.st_mtime))


def tree_sig(root, h):
    if not os.path.isdir(root):
        h.update(('missing:' + root).encode())
        return
    for dirpath, dirnames, filenames in os.walk(root):
        dirnames.sort()
        for fn in sorted(filenames):
            h.update(file_sig(os.path.join(dirpath, fn)).encode())
            h.update(b'\n')


# ---------------------------------------------------------------------------
# 1 + 2: unpack AARs, extract classes
# ---------------------------------------------------------------------------

def unpack_aars(aars, aar_root):
    os.makedirs(aar_root, exist_ok=True)
    wanted = set(a['name'] for a in aars)
    for d in os.listdir(aar_root):
        if d not in wanted:
            shutil.rmtree(os.path.join(aar_root, d), ignore_errors=True)
    for a in aars:
        out = os.path.join(aar_root, a['name'])
        a['dir'] = out
        stamp = os.path.join(out, '.unpacked')
        sig = file_sig(a['file'])
        if os.path.exists(stamp) and open(stamp).read() == sig:
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(a['file']) as z:
            z.extractall(out)
        with open(stamp, 'w') as f:
            f.write(sig)


SKIP_META = re.compile(r'^META-INF/(MANIFEST\.MF|[^/]+\.(SF|RSA|DSA|EC)|INDEX\.LIST)$', re.I)


def extract_classes(aars, classes_dir, list_file):
    # remove what a previous run extracted (AAR versions may have changed)
    if os.path.exists(list_file):
        with open(list_file, encoding='utf-8') as f:
            for line in f:
                p = os.path.join(classes_dir, line.rstrip('\n'))
                if line.strip() and os.path.isfile(p):
                    os.remove(p)
    os.makedirs(classes_dir, exist_ok=True)
    written = []
    services = {}
    for a in aars:
        jars = []
        cj = os.path.join(a['dir'], 'classes.jar')
        if os.path.isfile(cj):
            jars.append(cj)
        libs = os.path.join(a['dir'], 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for jar in jars:
            with zipfile.ZipFile(jar) as z:
                for info in z.infolist():
                    n = info.filename
                    if n.endswith('/') or SKIP_META.match(n) or n == 'module-info.class':
                        continue
                    if n.startswith('META-INF/services/'):
                        services.setdefault(n, []).append(z.read(n).decode('utf-8', 'replace'))
                        continue
                    dest = os.path.join(classes_dir, n)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with z.open(info) as src, open(dest, 'wb') as out:
                        shutil.copyfileobj(src, out)
                    written.append(n)
    for n, parts in services.items():
        dest = os.path.join(classes_dir, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        lines, seen = [], set()
        for part in parts:
            for line in part.splitlines():
                key = line.split('#')[0].strip()
                if key and key not in seen:
                    seen.add(key)
                    lines.append(key)
        with open(dest, 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')
        written.append(n)
    with open(list_file, 'w', encoding='utf-8') as f:
        f.write('\n'.join(sorted(set(written))) + '\n')
    return len(written)


# ---------------------------------------------------------------------------
# 3: the 7 text fixes for Debian's aapt
# ---------------------------------------------------------------------------

RE_ID = re.compile(r'<id(\s+name="[^"]*")\s*(/>|>\s*</id>)')                      # fix 1
RE_ATTR_TAG = re.compile(r'<attr\b[^>]*>')                                           # fix 2
RE_FORMAT = re.compile(r'\s+format="[^"]*"')
RE_MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)       # fix 3
RE_MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')
RE_VNN = re.compile(r'-v(\d+)(?=-|$)')                                               # fix 4
RE_AT_ID = re.compile(r'"@id/')                                                      # fix 5
RE_LSTAR = re.compile(r'\s*<attr\s+name="android:lStar"[^>]*/>')                    # fix 6
RE_PCT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%)\s*</dimen>')  # fix 7


def dropped_dir(dirname):
    m = RE_VNN.search(dirname)
    return bool(m and int(m.group(1)) >= 31)


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for d in os.listdir(res):
            if not d.startswith('values') or dropped_dir(d):
                continue
            vd = os.path.join(res, d)
            for fn in os.listdir(vd):
                if fn.endswith('.xml'):
                    with open(os.path.join(vd, fn), encoding='utf-8') as f:
                        txt = f.read()
                    if '<macro' in txt:
                        for name, val in RE_MACRO_DEF.findall(txt):
                            macros[name] = val.strip()
    # resolve macros that refer to macros
    for _ in range(10):
        changed = False
        for k, v in macros.items():
            nv = RE_MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), v)
            if nv != v:
                macros[k] = nv
                changed = True
        if not changed:
            break
    return macros


def fix_xml(txt, in_values, macros):
    if in_values:
        if '<macro' in txt:
            txt = RE_MACRO_DEF.sub('', txt)
        txt = RE_ID.sub(r'<item type="id"\1/>', txt)
        txt = RE_ATTR_TAG.sub(
            lambda m: RE_FORMAT.sub('', m.group(0)) if 'name="android:' in m.group(0) else m.group(0), txt)
        txt = RE_LSTAR.sub('', txt)
        txt = RE_PCT_DIMEN.sub(r'<item name="\1" type="dimen">\2</item>', txt)
    else:
        txt = RE_AT_ID.sub('"@+id/', txt)
    if '@macro/' in txt:
        txt = RE_MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), txt)
    return txt


def copy_fixed_res(src_res, dst_res, macros):
    shutil.rmtree(dst_res, ignore_errors=True)
    os.makedirs(dst_res)
    for d in sorted(os.listdir(src_res)):
        sd = os.path.join(src_res, d)
        if not os.path.isdir(sd) or dropped_dir(d):
            continue
        dd = os.path.join(dst_res, d)
        os.makedirs(dd)
        in_values = d.startswith('values')
        for fn in os.listdir(sd):
            sp, dp = os.path.join(sd, fn), os.path.join(dd, fn)
            if fn.endswith('.xml'):
                with open(sp, encoding='utf-8') as f:
                    txt = f.read()
                with open(dp, 'w', encoding='utf-8') as f:
                    f.write(fix_xml(txt, in_values, macros))
            elif os.path.isfile(sp):
                shutil.copyfile(sp, dp)


RE_STYLEABLE = re.compile(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', re.S)
LSTAR_ID = 16844359  # android.R.attr.lStar, API 31


def restore_lstar(gen, src_res_dirs):
    """Fix 6 drops android:lStar (unknown to the API 29 framework) from the styleables; the
    libraries' code reads R.styleable.X_android_lStar, so add it back to each R class: the id
    goes at the end of the array (the framework's attribute lookup does not need them sorted)."""
    names = set()
    for res in src_res_dirs:
        for d in os.listdir(res):
            if not d.startswith('values') or dropped_dir(d):
                continue
            for fn in os.listdir(os.path.join(res, d)):
                if fn.endswith('.xml'):
                    with open(os.path.join(res, d, fn), encoding='utf-8') as f:
                        txt = f.read()
                    if 'android:lStar' in txt:
                        names.update(n for n, body in RE_STYLEABLE.findall(txt) if 'name="android:lStar"' in body)
    for root, _, files in os.walk(gen):
        for fn in files:
            path = os.path.join(root, fn)
            with open(path, encoding='utf-8') as f:
                txt = f.read()
            for name in names:
                m = re.search(r'(public static final int\[\] %s = \{)(.*?)(\};)' % re.escape(name), txt, re.S)
                if not m or ('int %s_android_lStar ' % name) in txt:
                    continue
                ids = [x for x in re.split(r'[\s,]+', m.group(2)) if x]
                body = ' ' + ', '.join(ids + ['0x%08x' % LSTAR_ID]) + ' '
                field = '\n        public static final int %s_android_lStar = %d;' % (name, len(ids))
                txt = txt[:m.start()] + m.group(1) + body + m.group(3) + field + txt[m.end():]
            with open(path, 'w', encoding='utf-8') as f:
                f.write(txt)
    return len(names)


# Attributes whose number the app's code reads (obtainStyledAttributes) in a type slot that Debian's aapt gives
# to another type (attrs are 0x7f01 here): the compiled layouts name the attribute by the code's number.
CODE_ATTRS = {'swipeOffset': 0x7f0404b0}  # SwipeableCardView, AttrIds.ATTRS_H


def renumber_code_attrs(apk, r_txt):
    """In each compiled XML of the package, the resource map entry of a CODE_ATTRS attribute becomes the code's
    number, so that the layout's value is what the code's attribute lookup finds."""
    ids = {}
    with open(r_txt, encoding='utf-8') as f:
        for line in f:
            parts = line.split()
            if len(parts) == 4 and parts[1] == 'attr' and parts[2] in CODE_ATTRS:
                ids[int(parts[3], 16).to_bytes(4, 'little')] = CODE_ATTRS[parts[2]].to_bytes(4, 'little')
    changed = 0
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename.startswith('res/') and info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                pos = 8
                while pos + 8 <= len(data):
                    kind = int.from_bytes(data[pos:pos + 2], 'little')
                    head = int.from_bytes(data[pos + 2:pos + 4], 'little')
                    size = int.from_bytes(data[pos + 4:pos + 8], 'little')
                    if kind == 0x0180:  # RES_XML_RESOURCE_MAP_TYPE: one attribute id per name
                        for i in range(pos + head, pos + size, 4):
                            if bytes(data[i:i + 4]) in ids:
                                data[i:i + 4] = ids[bytes(data[i:i + 4])]
                                changed += 1
                        break
                    pos += size
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    return changed


# ---------------------------------------------------------------------------
# manifest helpers
# ---------------------------------------------------------------------------

RE_PKG = re.compile(r'<manifest\b[^>]*?\spackage\s*=\s*"([^"]+)"', re.S)


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        m = RE_PKG.search(f.read())
    return m.group(1) if m else None


def prepare_manifest(src, dst, package):
    """Copy of the app manifest for aapt/Robolectric, with package= added when missing."""
    with open(src, encoding='utf-8') as f:
        txt = f.read()
    pkg = manifest_package(src)
    if not pkg:
        if not package:
            sys.exit('[android-res] manifest %s has no package=; set property android.package' % src)
        txt = re.sub(r'<manifest\b', '<manifest package="%s"' % package, txt, count=1)
        pkg = package
    with open(dst, 'w', encoding='utf-8') as f:
        f.write(txt)
    return pkg


RE_UNKNOWN_ATTR = re.compile(
    r"^(.*?AndroidManifest\.xml):\d+: error: No resource identifier found for attribute '([^']+)' in package 'android'",
    re.M)


# ---------------------------------------------------------------------------
# main
# ---------------------------------------------------------------------------

def main():
    a = parse_args()
    t0 = time.time()
    target = os.path.abspath(a.target)
    classes = os.path.abspath(a.classes)
    gen = os.path.abspath(a.gen)
    manifest = os.path.abspath(a.manifest)
    app_res = os.path.abspath(a.res)
    assets = os.path.abspath(a.assets) if is_set(a.assets) else ''
    package_prop = a.package.strip() if is_set(a.package) else ''
    extra_r = a.extra_r_packages if is_set(a.extra_r_packages) else ''
    fix_app = truthy(a.fix_app_res)
    nonconst = truthy(a.non_constant_id)
    apk = os.path.join(target, 'resources.ap_')
    config = os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties')
    classes_list = os.path.join(target, 'aar-classes.list')

    if not os.path.isfile(manifest):
        sys.exit('[android-res] manifest not found: %s (property android.manifest)' % manifest)
    if not os.path.isdir(app_res):
        sys.exit('[android-res] res dir not found: %s (property android.res)' % app_res)

    aars = read_aar_list(a.aar_list)

    # ---- fingerprints
    h_aar = hashlib.sha256()
    for x in aars:
        h_aar.update(file_sig(x['file']).encode() + b'\n')
    h_aar.update(open(__file__, 'rb').read())
    aar_fp = h_aar.hexdigest()

    h_all = hashlib.sha256(aar_fp.encode())
    h_all.update(json.dumps([manifest, app_res, assets, package_prop, extra_r, fix_app, nonconst,
                             a.aapt, a.framework]).encode())
    h_all.update(file_sig(manifest).encode())
    tree_sig(app_res, h_all)
    all_fp = h_all.hexdigest()

    stamp_path = os.path.join(target, 'android-res.stamp')
    stamp = {}
    if os.path.exists(stamp_path):
        try:
            stamp = json.load(open(stamp_path))
        except ValueError:
            stamp = {}

    classes_ok = (stamp.get('aar') == aar_fp and os.path.exists(classes_list)
                  and all(os.path.exists(os.path.join(classes, l.strip()))
                          for l in open(classes_list, encoding='utf-8').readlines()[:50] if l.strip()))
    if (stamp.get('all') == all_fp and classes_ok and os.path.isfile(apk) and os.path.isfile(config)
            and os.path.isdir(gen)):
        log('up to date (%d AARs), skipping' % len(aars))
        return

    # ---- 1+2: unpack, classes
    unpack_aars(aars, os.path.join(target, 'aar'))
    if not classes_ok:
        n = extract_classes(aars, classes, classes_list)
        log('extracted %d files from %d AARs into %s' % (n, len(aars), classes))

    # ---- 3: fixed library res
    aar_res_root = os.path.join(target, 'aar-res')
    with_res = [x for x in aars if os.path.isdir(os.path.join(x['dir'], 'res'))
                and os.listdir(os.path.join(x['dir'], 'res'))]
    if stamp.get('aar') != aar_fp or not os.path.isdir(aar_res_root):
        shutil.rmtree(aar_res_root, ignore_errors=True)
        macros = collect_macros([os.path.join(x['dir'], 'res') for x in with_res])
        for x in with_res:
            copy_fixed_res(os.path.join(x['dir'], 'res'), os.path.join(aar_res_root, x['name'], 'res'), macros)
        log('fixed res of %d AARs (%d macros inlined)' % (len(with_res), len(macros)))

    res_dirs = [app_res]
    if fix_app:
        fixed_app = os.path.join(target, 'app-res')
        macros = collect_macros([app_res] + [os.path.join(x['dir'], 'res') for x in with_res])
        copy_fixed_res(app_res, fixed_app, macros)
        res_dirs = [fixed_app]
    res_dirs += [os.path.join(aar_res_root, x['name'], 'res') for x in with_res]

    # ---- packages
    aar_pkgs = []
    for x in aars:
        mf = os.path.join(x['dir'], 'AndroidManifest.xml')
        if os.path.isfile(mf):
            p = manifest_package(mf)
            if p:
                aar_pkgs.append(p)
            else:
                log('WARNING: no package in %s' % mf)
    aapt_dir = os.path.join(target, 'aapt')
    os.makedirs(aapt_dir, exist_ok=True)
    aapt_manifest = os.path.join(aapt_dir, 'AndroidManifest.xml')
    app_pkg = prepare_manifest(manifest, aapt_manifest, package_prop)
    extra = []
    for p in aar_pkgs + [q.strip() for q in re.split(r'[:,;\s]+', extra_r) if q.strip()]:
        if p != app_pkg and p not in extra:
            extra.append(p)

    # ---- 4: aapt
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    if os.path.exists(apk):
        os.remove(apk)
    cmd = [a.aapt, 'package', '-f', '-m', '-M', aapt_manifest]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['--auto-add-overlay', '-I', a.framework, '-J', gen, '-F', apk,
            '--output-text-symbols', aapt_dir]
    if assets and os.path.isdir(assets):
        cmd += ['-A', assets]
    if nonconst:
        cmd += ['--non-constant-id']
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    with open(os.path.join(aapt_dir, 'command.txt'), 'w') as f:
        f.write(' \\\n  '.join(cmd) + '\n')
    t1 = time.time()
    removed = []
    for _attempt in range(20):
        proc = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if proc.returncode == 0:
            break
        # the framework is API 29: drop newer android:* attributes from the manifest copy
        bad = set(m.group(2) for m in RE_UNKNOWN_ATTR.finditer(proc.stdout)
                  if os.path.abspath(m.group(1)) == aapt_manifest)
        if not bad:
            break
        with open(aapt_manifest, encoding='utf-8') as f:
            txt = f.read()
        for attr in bad:
            txt = re.sub(r'\s+android:%s\s*=\s*"[^"]*"' % re.escape(attr), '', txt)
            removed.append(attr)
        with open(aapt_manifest, 'w', encoding='utf-8') as f:
            f.write(txt)
    if proc.returncode != 0:
        sys.stdout.write(proc.stdout)
        sys.exit('[android-res] aapt failed (exit %d); command in %s/command.txt'
                 % (proc.returncode, aapt_dir))
    if removed:
        log('dropped manifest attributes unknown to API 29 aapt: %s' % ', '.join(sorted(set(removed))))
    n_lstar = restore_lstar(gen, [os.path.join(x['dir'], 'res') for x in with_res])
    log('%d layout attributes given the code\'s number' % renumber_code_attrs(apk, os.path.join(aapt_dir, 'R.txt')))
    n_r = sum(len(fs) for _, _, fs in os.walk(gen))
    log('aapt: %d res dirs, %d R packages, %d R.java files, %d styleables given lStar back, %.1fs'
        % (len(res_dirs), len(extra) + 1, n_r, n_lstar, time.time() - t1))

    # ---- 5: Robolectric config (binary resources mode)
    if not assets or not os.path.isdir(assets):
        assets = os.path.join(target, 'empty-assets')
        os.makedirs(assets, exist_ok=True)
    os.makedirs(os.path.dirname(config), exist_ok=True)

    def esc(v):  # java.util.Properties escaping for paths
        return v.replace('\\', '\\\\').replace(':', '\\:').replace('=', '\\=')

    with open(config, 'w', encoding='utf-8') as f:
        f.write('# generated by android-deps/android_resources.py\n')
        f.write('android_merged_manifest=%s\n' % esc(aapt_manifest))
        f.write('android_merged_resources=%s\n' % esc(res_dirs[0]))
        f.write('android_merged_assets=%s\n' % esc(assets))
        f.write('android_resource_apk=%s\n' % esc(apk))
        f.write('android_custom_package=%s\n' % app_pkg)

    with open(stamp_path, 'w') as f:
        json.dump({'aar': aar_fp, 'all': all_fp}, f)
    log('done in %.1fs' % (time.time() - t0))


if __name__ == '__main__':
    main()
