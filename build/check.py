#!/usr/bin/env python3
"""check.py ROOT [--res] [PATH_PREFIX ...]
Compiles ALL Kotlin sources of ROOT (this checkout) (src/main/java + stubs + generated R) in one kotlinc pass (no exclusions),
then javac over all Java sources, and prints the errors of the files under the given prefixes (relative to
src/main/java or to ROOT, e.g. cn/net/evdavan/repository  or  stubs/). Kotlin resolves declarations even
from files that have errors, so each file's errors are its own gaps.
--res : regenerate R (aapt) first; needed after changing src/main/res or the manifest.
Full output: ROOT/app/target/check/kotlin.txt and javac.txt ; per-file counts: ROOT/app/target/check/summary.txt"""
import os, re, subprocess, sys, collections
wt=os.path.abspath(sys.argv[1]); args=sys.argv[2:]
res='--res' in args; prefixes=[a for a in args if a!='--res']
SRC=wt+'/src/main/java'; OUT=wt+'/app/target/check'; os.makedirs(OUT,exist_ok=True)
M2=os.path.expanduser('~/.m2/repository/org/jetbrains')
KC=':'.join([M2+'/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar', M2+'/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar',
  M2+'/kotlin/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar', M2+'/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
  os.path.expanduser('~/.m2/repository/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar'), M2+'/annotations/13.0/annotations-13.0.jar'])
cpfile=wt+'/app/target/compile-classpath.txt'
if not os.path.exists(cpfile):
    subprocess.run(['mvn','-B','-q','-o','-pl','app','dependency:build-classpath','-Dmdep.outputFile='+cpfile,'-DincludeScope=compile'],cwd=wt,check=True)
CP=open(cpfile).read().strip()
gen=wt+'/app/target/generated-sources/aapt'
if res or not os.path.isdir(gen):
    t=wt+'/app/target'
    if not os.path.isdir(t+'/aars/main'): subprocess.run(['mvn','-B','-q','-o','-pl','app','initialize'],cwd=wt,check=True)
    subprocess.run(['rm','-rf',gen]); r=subprocess.run(['bash',wt+'/build/android-res.sh','res',wt,t],capture_output=True,text=True)
    if r.returncode: print('aapt FAILED:\n'+r.stdout[-3000:]+r.stderr[-3000:]); sys.exit(1)
fs=[]
for root in (SRC, wt+'/stubs', gen):
    for d,_,names in os.walk(root):
        fs+= [os.path.join(d,n) for n in names if n.endswith('.kt') or n.endswith('.java')]
subprocess.run(['rm','-rf',OUT+'/kout',OUT+'/jout']); os.makedirs(OUT+'/kout'); os.makedirs(OUT+'/jout')
r=subprocess.run(['java','-Xmx3g','-XX:+UseSerialGC','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-jvm-target','17','-no-stdlib','-no-reflect',
  '-Xnullability-annotations=@android.annotation:warn','-nowarn','-cp',CP,'-d',OUT+'/kout']+fs,capture_output=True,text=True,cwd=wt)
kt=r.stdout+r.stderr; open(OUT+'/kotlin.txt','w').write(kt)
jt=''
if r.returncode==0:
    javas=[f for f in fs if f.endswith('.java')]
    r2=subprocess.run(['javac','-J-Xmx2g','-nowarn','-proc:none','--release','17','-cp',CP+':'+OUT+'/kout','-d',OUT+'/jout','-encoding','UTF-8','-Xmaxerrs','100000']+javas,capture_output=True,text=True,cwd=wt)
    jt=r2.stdout+r2.stderr
else:
    jt='(javac not run: Kotlin has errors; Java files are checked by kotlinc only as far as Kotlin uses them)\n'
open(OUT+'/javac.txt','w').write(jt)
def rel(p):
    p=os.path.abspath(os.path.join(wt,p))
    if p.startswith(SRC+'/'): return p[len(SRC)+1:]
    if p.startswith(wt+'/'): return p[len(wt)+1:]
    return p
errs=collections.OrderedDict()
for text in (kt,jt):
    lines=text.splitlines()
    for i,l in enumerate(lines):
        m=re.match(r'(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):(?:\d+:)? ?error: (.*)',l)
        if m: errs.setdefault(rel(m.group(1)),[]).append(f'{m.group(2)}: {m.group(3)}')
summary='\n'.join(f'{len(v):5d} {k}' for k,v in sorted(errs.items(), key=lambda kv:-len(kv[1])))
open(OUT+'/summary.txt','w').write(summary+'\n')
sel={k:v for k,v in errs.items() if not prefixes or any(k.startswith(p) for p in prefixes)}
print(f'kotlin exit {r.returncode}; files with errors: {len(errs)} in all, {len(sel)} under {prefixes or "all"}; errors in all: {sum(map(len,errs.values()))}')
for k,v in sel.items():
    print(f'== {k} ({len(v)})')
    for e in v[:40]: print('   '+e)
    if len(v)>40: print(f'   ... {len(v)-40} more')
