#!/usr/bin/env python3
"""exclusions.py ROOT [--write]   (after check.py ROOT --res, which makes R)
Fixpoint: compiles src/main/java + stubs + R, drops every first-commit file with an error, repeats until all that is
left compiles (kotlinc, then javac). Prints the list of first-commit files that stay out; --write puts it into
app/pom.xml's exclusion list. A file that is not in the first commit and has errors is reported (it must be fixed,
not excluded)."""
import os, re, subprocess, sys
wt=os.path.abspath(sys.argv[1]); write='--write' in sys.argv
SRC=wt+'/src/main/java'; OUT=wt+'/app/target/excl'; os.makedirs(OUT,exist_ok=True)
M2=os.path.expanduser('~/.m2/repository/org/jetbrains')
KC=':'.join([M2+'/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar', M2+'/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar',
  M2+'/kotlin/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar', M2+'/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
  os.path.expanduser('~/.m2/repository/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar'), M2+'/annotations/13.0/annotations-13.0.jar'])
cpfile=wt+'/app/target/compile-classpath.txt'
if not os.path.exists(cpfile):
    subprocess.run(['mvn','-B','-q','-o','-pl','app','dependency:build-classpath','-Dmdep.outputFile='+cpfile,'-DincludeScope=compile'],cwd=wt,check=True)
CP=open(cpfile).read().strip()
first=set(subprocess.run(['git','-C',wt,'ls-tree','-r','--name-only',subprocess.run(['git','-C',wt,'rev-list','--max-parents=0','HEAD'],capture_output=True,text=True).stdout.split()[-1]],capture_output=True,text=True).stdout.split())
first={p[len('src/main/java/'):] for p in first if p.startswith('src/main/java/')}
gen=wt+'/app/target/generated-sources/aapt'
# what kapt's dagger-compiler generates from App_HiltComponents, as a check-time stand-in (App.kt builds it)
stubdir=OUT+'/daggerstub/cn/net/evdavan'; os.makedirs(stubdir,exist_ok=True)
open(stubdir+'/DaggerApp_HiltComponents_SingletonC.java','w').write('''package cn.net.evdavan;
public final class DaggerApp_HiltComponents_SingletonC {
  public static Builder builder() { return new Builder(); }
  public static final class Builder {
    public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule m) { return this; }
    public Object build() { return null; }
  }
}
''')
# first-commit files that stay out whatever compiles (the README says why)
KEEP_OUT={'cn/net/evdavan/ui/component/scanCapture/ScanCaptureViewModel_HiltModules_KeyModule_ProvideFactory.java'}
excluded=set(KEEP_OUT)
def allfiles():
    out=[]
    for root in (SRC, wt+'/stubs', gen, OUT+'/daggerstub'):
        for d,_,names in os.walk(root):
            for n in names:
                if n.endswith('.kt') or n.endswith('.java'):
                    p=os.path.join(d,n)
                    if p.startswith(SRC+'/') and p[len(SRC)+1:] in excluded: continue
                    out.append(p)
    return out
def bad_of(text, pat):
    bad=set()
    for l in text.splitlines():
        m=re.match(pat,l)
        if m:
            p=os.path.abspath(os.path.join(wt,m.group(1)))
            bad.add(p[len(SRC)+1:] if p.startswith(SRC+'/') else p)
    return bad
it=0
while True:
    it+=1; fs=allfiles()
    subprocess.run(['rm','-rf',OUT+'/kout',OUT+'/jout']); os.makedirs(OUT+'/kout'); os.makedirs(OUT+'/jout')
    r=subprocess.run(['java','-Xmx3g','-XX:+UseSerialGC','-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-jvm-target','17','-no-stdlib','-no-reflect',
      '-Xnullability-annotations=@android.annotation:warn','-nowarn','-cp',CP,'-d',OUT+'/kout']+fs,capture_output=True,text=True,cwd=wt)
    bad=bad_of(r.stdout+r.stderr, r'(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):\d+:\d+:? error:')
    if r.returncode and not bad: print((r.stdout+r.stderr)[-3000:]); sys.exit(1)
    if not bad:
        javas=[f for f in fs if f.endswith('.java')]
        r=subprocess.run(['javac','-J-Xmx2g','-nowarn','-proc:none','--release','17','-cp',CP+':'+OUT+'/kout','-d',OUT+'/jout','-encoding','UTF-8','-Xmaxerrs','100000']+javas,capture_output=True,text=True,cwd=wt)
        bad=bad_of(r.stdout+r.stderr, r'(\S+?\.java):\d+: error:')
        if r.returncode and not bad: print((r.stdout+r.stderr)[-3000:]); sys.exit(1)
    notfirst=[b for b in bad if b not in first]
    if notfirst: print('files not in the first commit have errors (fix them):', *notfirst, sep='\n  ')
    bad={b for b in bad if b in first}
    print(f'iteration {it}: {len(fs)} files, {len(bad)} more first-commit files out', flush=True)
    if not bad: break
    excluded|=bad
print(f'{len(excluded)} first-commit files stay out')
open(OUT+'/excluded.txt','w').write('\n'.join(sorted(excluded))+'\n')
if write:
    pom=wt+'/app/pom.xml'; s=open(pom).read()
    i=s.index('<excludes>'); j=s.index('</excludes>')
    body='\n'+''.join(f'                    <exclude>{e}</exclude>\n' for e in sorted(excluded))+'                  '
    open(pom,'w').write(s[:i+len('<excludes>')]+body+s[j:]); print('written to', pom)
