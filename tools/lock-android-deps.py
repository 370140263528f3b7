#!/usr/bin/env python3
"""Resolve Android (AAR) dependencies the way Gradle would and write them into pom.xml as a flat list.

Why: Google's POMs (a) pin exact versions as ranges "[1.7.0]" that make Maven fail with
"Could not resolve version conflict", (b) often omit <type>aar</type> (Maven then looks for a .jar
that does not exist), and (c) Maven's nearest-wins picks older versions than Gradle's highest-wins.

Input : android-deps.txt  (one groupId:artifactId:version per line, '#' comments) = the "implementation" lines.
Output: the block between <!-- BEGIN android-deps --> and <!-- END android-deps --> in pom.xml is
        replaced by every resolved artifact (highest requested version, real type read from its own POM),
        each with an exclusion of '*:*' so Maven does no further transitive resolution.
(d) KMP root artifacts (e.g. androidx.annotation:annotation:1.6.0) are empty jars whose POM does not
name the platform artifact; their Gradle .module file does ("available-at" annotation-jvm / x-android),
so those platform artifacts are added too.
Uses only Maven: `dependency:tree -Dverbose` (collection only) in a loop, and `dependency:resolve` of
the .module files (type "module") of Gradle-published jar artifacts.
Usage : python3 tools/lock-android-deps.py [-Dmaven.repo.local=...]
"""
import os, re, subprocess, sys, tempfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MVN_ARGS = [a for a in sys.argv[1:] if a.startswith('-D')]
REPO = next((a.split('=', 1)[1] for a in MVN_ARGS if a.startswith('-Dmaven.repo.local=')),
            os.path.expanduser('~/.m2/repository'))
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
NODE = re.compile(r'([\w.\-]+):([\w.\-]+):(\w+):(?:[\w.\-]+:)?([\[\]\w.,\-()]+):(compile|runtime|provided|test|system)')

def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1, 0, x) for x in re.split(r'[.\-]', v)]

def real_type(g, a, v):
    pom = os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')
    try:
        m = re.search(r'<packaging>\s*([\w-]+)\s*</packaging>', open(pom, encoding='utf-8').read())
    except OSError:
        return None
    p = m.group(1) if m else 'jar'
    return 'aar' if p == 'aar' else 'jar'

def dep_xml(g, a, v, t, extra=''):
    return (f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
            f'<type>{t}</type>{extra}</dependency>\n')

roots, left_out = [], set()
for line in open(os.path.join(BASE, 'android-deps.txt')):
    line = line.split('#', 1)[0].strip()
    if line.startswith('!'):                 # "!group:artifact": resolved, but left out of the list
        left_out.add(tuple(line[1:].split(':')[:2]))
    elif line:
        roots.append(line.split(':'))

def gradle_published(g, a, v):
    pom = os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')
    return os.path.exists(pom) and 'published-with-gradle-metadata' in open(pom, encoding='utf-8').read()

def fetch_modules(coords):
    """Let Maven download the Gradle .module files (type 'module') of these artifacts."""
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>module</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
                   f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            f'<groupId>lock</groupId><artifactId>modules</artifactId><version>0</version><dependencies>{deps}'
            '</dependencies></project>')
        subprocess.run(['mvn', '-B', '-q', *MVN_ARGS, '-f', os.path.join(d, 'pom.xml'), f'{DEP_PLUGIN}:resolve'],
                       capture_output=True, text=True)

def kmp_variant(g, a, v):
    """KMP root artifacts (e.g. androidx.annotation:annotation:1.6.0) have an empty jar and a POM that does
    not name the platform artifact; their Gradle .module says 'available-at' annotation-jvm / x-android."""
    import json
    path = os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.module')
    if not os.path.exists(path):
        return None
    found = {}
    for var in json.load(open(path)).get('variants', []):
        at = var.get('available-at')
        plat = var.get('attributes', {}).get('org.jetbrains.kotlin.platform.type')
        if at and plat in ('androidJvm', 'jvm'):
            found.setdefault(plat, (at['group'], at['module'], at['version']))
    return found.get('androidJvm') or found.get('jvm')

pins = {}   # (g,a) -> version
examined = set()   # (g,a,v) checked for a KMP redirect
for it in range(50):
    deps = ''.join(dep_xml(g, a, v, real_type(g, a, v) or 'aar') for g, a, v in roots)
    mgmt = ''.join(dep_xml(g, a, v, t) for (g, a), v in sorted(pins.items()) for t in ('jar', 'aar'))
    pom = f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
  <groupId>lock</groupId><artifactId>lock</artifactId><version>0</version>
  <dependencyManagement><dependencies>
{mgmt}  </dependencies></dependencyManagement>
  <dependencies>
{deps}  </dependencies></project>'''
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, 'pom.xml'), 'w').write(pom)
        out = os.path.join(d, 'tree.txt')
        r = subprocess.run(['mvn', '-B', '-q', *MVN_ARGS, '-f', os.path.join(d, 'pom.xml'),
                            f'{DEP_PLUGIN}:tree', '-Dverbose', f'-DoutputFile={out}'],
                           capture_output=True, text=True)
        if r.returncode != 0:
            m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout + r.stderr)
            if not m:
                sys.exit((r.stdout + r.stderr)[-4000:])
            # chains "g:a:aar:1.7.0 -> g:a:aar:[1.7.0,1.7.0]": give each node a dummy scope
            tree = re.sub(r'(:[\w.\[\],()\-]+)(?= -> |, |$)', r'\1:compile', m.group(1)).replace(' -> ', '\n')
        else:
            tree = open(out).read()
    changed = False
    for line in tree.splitlines():
        for g, a, t, v, s in NODE.findall(line):
            vers = re.findall(r'[\w.\-]+', v)             # "[1.7.0]" -> 1.7.0
            m = re.search(r'version managed from ([^;)\s]+)', line)
            if m:
                vers += re.findall(r'[\w.\-]+', m.group(1))
            for ver in vers:
                if (g, a) not in pins or vkey(ver) > vkey(pins[(g, a)]):
                    pins[(g, a)] = ver
                    changed = True
    if r.returncode == 0 and not changed:
        todo = [(g, a, v) for (g, a), v in pins.items() if (g, a, v) not in examined and gradle_published(g, a, v)]
        if todo:
            fetch_modules(todo)
            for c in todo:
                examined.add(c)
                var = kmp_variant(*c)
                if var and list(var) not in roots:
                    print(f'KMP: {c[0]}:{c[1]}:{c[2]} -> {":".join(var)}', file=sys.stderr)
                    roots.append(list(var))
                    changed = True
    if r.returncode == 0 and not changed:
        # keep only what the final (all-pinned) graph still reaches: requests from stale subtrees drop out
        reached = {(g, a) for g, a, t, v, s in NODE.findall(tree)}
        pins = {k: v for k, v in pins.items() if k in reached}
        break
    print(f'iteration {it}: {len(pins)} artifacts', file=sys.stderr)

# order: dependents before their dependencies (Kahn over the final tree), so that the
# order Maven keeps (declaration order) is also a sane resource-overlay priority order
edges, roots_seen = {}, []
stack = []
for line in tree.splitlines()[1:]:
    m = re.match(r'^([| +\\-]*?)[(]?([\w.\-]+):([\w.\-]+):', line)
    if not m:
        continue
    depth, key = len(m.group(1)) // 3, (m.group(2), m.group(3))
    del stack[depth - 1:]
    if stack:
        edges.setdefault(stack[-1], []).append(key)
    else:
        roots_seen.append(key)
    stack.append(key)
indeg = {k: 0 for k in pins}
for parent, children in edges.items():
    for c in set(children):
        if c in indeg and c != parent:
            indeg[c] += 1
queue = [k for k in roots_seen if k in indeg and indeg[k] == 0]
order, done = [], set()
while queue:
    k = queue.pop(0)
    if k in done:
        continue
    done.add(k)
    order.append(k)
    for c in dict.fromkeys(edges.get(k, [])):
        if c in indeg and c not in done:
            indeg[c] -= 1
            if indeg[c] == 0:
                queue.append(c)
order += sorted(k for k in pins if k not in done)   # cycles, if any

lines = []
for (g, a) in order:
    v = pins[(g, a)]
    if (g, a) in left_out:
        print(f'left out: {g}:{a}:{v}', file=sys.stderr)
        continue
    if g == 'org.jetbrains.kotlin':   # kotlin-stdlib is declared in pom.xml with ${kotlin.version}
        print(f'note: AARs ask for {g}:{a}:{v} (keep kotlin.version >= this)', file=sys.stderr)
        continue
    t = real_type(g, a, v)
    if t is None:
        sys.exit(f'no POM for {g}:{a}:{v} in {REPO}')
    lines.append(dep_xml(g, a, v, t, '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'))
block = ''.join(lines)
pom_path = os.path.join(BASE, 'pom.xml')
text = open(pom_path).read()
block = block.replace('      <dependency>', '    <dependency>')
new = re.sub(r'(<!-- BEGIN android-deps[^>]*-->\n).*?[ \t]*(<!-- END android-deps -->)',
             lambda m: m.group(1) + block + '    ' + m.group(2), text, flags=re.S)
open(pom_path, 'w').write(new)
print(f'{len(lines)} artifacts written to pom.xml ({sum(1 for l in lines if "<type>aar" in l)} aar)', file=sys.stderr)
