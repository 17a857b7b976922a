/*
 * Wires a per-request graph of y92 providers from the parent component's context, scheduled
 * executor and shared providers plus the oa1 request info. Four stage providers keyed by wj1 feed
 * a cm0 source, and its wrapped form is the only element of a set provider. That set provider
 * reaches the provider t through gk1 and fk1, and a() reads t. b() and c() bypass the graph and
 * build ia1 and k91 directly from um.a and request fields.
 */
package c.f.b.a.e.a;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class bu {

  public final ev u;
  public final oa1 a;
  public final y92<Integer> b;
  public final y92<f91> c_4;
  public final y92<String> d;
  public final y92<n91> e;
  public final y92<t91> f;
  public final y92<x91> g;
  public final y92<ea1> h;
  public final y92<la1> i;
  public final y92<wa1> j;
  public final y92<String> k;
  public final y92<em0> l;
  public final y92<em0> m;
  public final y92<em0> n;
  public final y92<em0> o;
  public final y92<Map<wj1, em0>> p;
  public final y92<Set<ja0<ek1>>> q;
  public final y92<Set<ja0<ek1>>> r;
  public final y92 s;
  public final y92<dk1> t;

  public bu(
          ev parentComponent,
          oa1 requestInfo) {

    this.u = parentComponent;
    this.a = requestInfo;

    // b is built first because c_4 and f take it as input; d is likewise assigned before e and h,
    // which read it.
    this.b = new ra1(requestInfo);

    cw baseSource = bw.a;

    y92<Context> contextProvider = parentComponent.g;
    y92<ScheduledExecutorService> executorProvider = parentComponent.m;
    // yi1.a is raw-cast to y92 for h91, v91 and cm0, but passed with its own type to p91, z91,
    // ga1, ya1 and fk1.
    aj1 threadSource = yi1.a;

    this.c_4 = new h91(baseSource, contextProvider, executorProvider, (y92) threadSource, this.b);

    this.d = new pa1(requestInfo);

    ot statSource = nt.a;

    this.e = new p91(statSource, contextProvider, this.d, threadSource);

    y92<vl> sharedSource = parentComponent.X;

    this.f = new v91(baseSource, this.b, contextProvider, sharedSource, executorProvider, (y92) threadSource);

    wv boundSource = vv.a;

    this.g = new z91(boundSource, threadSource, contextProvider);

    yv adSource = xv.a;

    this.h = new ga1(adSource, threadSource, this.d);

    aw factorySource = zv.a;

    this.i = new na1(factorySource, executorProvider, contextProvider);

    this.j = new ya1(threadSource);

    this.k = new sa1(requestInfo);

    y92 gmsSource = wl0.a;
    Object sentinel = r92.c;

    // Each source here, like q and t later, is wrapped in r92 only when it is not already an r92,
    // so no provider is wrapped twice.
    this.l = gmsSource instanceof r92 ? gmsSource : new r92<>(gmsSource);

    y92 buildSource = ul0.a;

    this.m = buildSource instanceof r92 ? buildSource : new r92<>(buildSource);

    y92 httpSource = yl0.a;

    this.n = httpSource instanceof r92 ? httpSource : new r92<>(httpSource);

    y92 preSource = am0.a;

    this.o = preSource instanceof r92 ? preSource : new r92<>(preSource);

    int count = v92.b;

    // Signal providers keyed by the stage they serve
    LinkedHashMap signalMap = new LinkedHashMap<>(c.e.a.b_2.H1(4));
    signalMap.put(wj1.GMS_SIGNALS, this.l);
    signalMap.put(wj1.BUILD_URL, this.m);
    signalMap.put(wj1.HTTP, this.n);
    signalMap.put(wj1.PRE_PROCESS, this.o);

    // v92 wraps the whole map so that cm0 receives all four stage providers through a single y92.
    this.p = new v92<>(signalMap);

    contextProvider = parentComponent.g;

    // cm0 needs k and p, so both must be assigned before this line.
    y92 taskSource = new cm0(this.k, contextProvider, (y92) threadSource, this.p);

    this.q = taskSource instanceof r92 ? taskSource : new r92<>(taskSource);

    int emptySetCount = w92.c_4;
    List emptyList = Collections.emptyList();

    ArrayList tasks = new ArrayList<>(1);
    tasks.add(this.q);

    // The set provider is built from an empty first list and a one-element second list holding q,
    // so q is its sole contributor.
    this.r = new w92<>(emptyList, tasks);

    this.s = new gk1(this.r);

    executorProvider = parentComponent.m;

    // fk1 depends on s, s on r, r on q and q on the stage map, so t must be assigned last.
    y92 generatorSource = new fk1(threadSource, executorProvider, this.s);

    this.t = generatorSource instanceof r92 ? generatorSource : new r92<>(generatorSource);
  }

  /**
   * Builds a new ia1 on each call from a fresh h2, the um.a executor and the string list at a.a.f;
   * the executor and the list each go through c.e.a.b_2.S0 first.
   */
  public final ia1 b() {

    h2 helper = new h2();
    kt1 executor = um.a;
    c.e.a.b_2.S0(executor);
    List<String> names = this.a.a.f;
    c.e.a.b_2.S0(names);

    return new ia1(helper, executor, names);
  }

  /**
   * Builds a new k91 on each call from a fresh ol, the um.a executor, a string read from the
   * bundle at a.a.b and the package info at a.a.g.
   */
  public final k91 c() {

    ol builder = new ol();
    kt1 executor = um.a;
    c.e.a.b_2.S0(executor);
    String appId = this.a.a.b.getString("");
    c.e.a.b_2.S0(appId);
    oa1 request = this.a;
    PackageInfo packageInfo = request.a.g;
    int attemptCount = request.b;

    return new k91(builder, executor, appId, packageInfo);
  }

  public final dk1 a() {

    // Returns what t yields; t is the fk1 source wrapped in r92.
    return this.t.a();
  }

}
