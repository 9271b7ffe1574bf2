#!/usr/bin/env python3
"""List the numeric string resource ids (0x7f14xxxx, decimal 2132017152-2132082687) that the
code uses, with the name each one resolves to in the built R and whether public.xml pins it.

Usage: python3 android/string_ids.py [--flag] [source dirs...]   (default: src/main/java)
Reads android/target/aapt/R.txt (made by the android module's aapt run) and
src/main/res/values/public.xml. Each line: file:line, decimal, hex, resolved name, PIN/auto,
and the code around it. With --flag only the uses whose surrounding words share nothing with
the resolved name are printed (a hint for reading, not a verdict); unresolved ids print MISSING.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LOW, HIGH = 0x7F140000, 0x7F14FFFF
NUM = re.compile(r'\b(0x7f14[0-9a-fA-F]{4}|21320[0-9]{5})\b')


def load_r():
    names = {}
    with open(os.path.join(ROOT, 'android/target/aapt/R.txt')) as f:
        for line in f:
            parts = line.split()
            if len(parts) == 4 and parts[0] == 'int' and parts[1] == 'string':
                names[int(parts[3], 16)] = parts[2]
    return names


def load_pins():
    pins = {}
    tree = ET.parse(os.path.join(ROOT, 'src/main/res/values/public.xml'))
    for p in tree.getroot():
        if p.get('type') == 'string':
            pins[int(p.get('id'), 16)] = p.get('name')
    return pins


def words(text):
    # camelCase and snake_case split into lower-case words of 3+ letters
    text = re.sub(r'([a-z])([A-Z])', r'\1 \2', text)
    return {w.lower() for w in re.findall(r'[A-Za-z]{3,}', text)}


def main(argv):
    flag_only = '--flag' in argv
    dirs = [a for a in argv if not a.startswith('--')] or ['src/main/java']
    names, pins = load_r(), load_pins()
    for d in dirs:
        for base, _, files in sorted(os.walk(os.path.join(ROOT, d))):
            for fn in sorted(files):
                if not fn.endswith(('.java', '.kt')):
                    continue
                path = os.path.join(base, fn)
                with open(path, encoding='utf-8') as f:
                    lines = f.readlines()
                for i, line in enumerate(lines):
                    for m in NUM.finditer(line):
                        tok = m.group(1)
                        val = int(tok, 16) if tok.startswith('0x') else int(tok)
                        if not LOW <= val <= HIGH:
                            continue
                        name = names.get(val, 'MISSING')
                        pin = 'PIN' if pins.get(val) == name else ('PIN?' + pins[val] if val in pins else 'auto')
                        around = ''.join(lines[max(0, i - 3):i + 2])
                        fits = bool(words(name) & words(around.replace(tok, '')))
                        if flag_only and fits and name != 'MISSING':
                            continue
                        rel = os.path.relpath(path, ROOT)
                        print('%s:%d\t%d\t0x%08x\t%s\t%s\t%s' % (rel, i + 1, val, val, name, pin,
                                                                line.strip()[:140]))


if __name__ == '__main__':
    main(sys.argv[1:])
