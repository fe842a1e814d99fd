#!/usr/bin/env python3
"""Prints, by folder, the first commit's files under src/main/java that no build/sources list names
(the README section "Not in the build yet" points here)."""
import glob, os, subprocess

os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
src = 'src/main/java'
built = set()
for name in glob.glob('build/sources/*.txt'):
    for line in open(name):
        line = line.strip()
        if line and not line.startswith('#'):
            built.update(os.path.relpath(p, src) for p in glob.glob(os.path.join(src, line)))
first = subprocess.run('git ls-tree -r --name-only $(git rev-list --max-parents=0 HEAD) ' + src, shell=True,
                       capture_output=True, text=True).stdout.split()
left = {}
for f in first:
    path = os.path.relpath(f, src)
    # A piece (A.2.java) deleted once all its lines stand in A is not listed.
    if path not in built and os.path.exists(f):
        left.setdefault(os.path.dirname(path), []).append(os.path.basename(path))
for folder in sorted(left):
    print(f"- `{folder}/` ({len(left[folder])}): " + ", ".join(sorted(left[folder])))
