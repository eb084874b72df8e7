/*
 * Builds one RPC channel per provider on the first request and returns that same instance
 * afterwards. getChannel picks an endpoint from the config's tier and assembles a transport from
 * the builder's socket factory, connection spec, keep-alive time and tracer factory. It then adds
 * optional stats and tracing interceptors found by reflection. Finally it wraps the result with
 * the default interceptors and then with a ContextInterceptor bound to the stored Context. Because
 * the method is synchronized, concurrent first calls build only once.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocketFactory;

public final class ChannelProvider {
  /**
   * Each constant pairs a dotted key with a host, and getChannel reads exactly one of them per
   * build through a().
   */
  static final gop ADDRESS_AUTOPUSH =
      new gop(
          "cerebrahealthepi.autopush.address",
          "dev.service.example");
  static final gop ADDRESS_STAGING =
      new gop(
          "cerebrahealthepi.staging.address",
          "test.service.example");
  static final gop ADDRESS_PROD =
      new gop("cerebrahealthepi.prod.address", "api.service.example");

  private final FirstLaunchFlags config;
  private final Context context;
  /**
   * This is non-null once a channel has been built; getChannel tests this field, not channel, to
   * decide whether to build.
   */
  private izl transport;
  private RpcChannel channel;

  public ChannelProvider(Context context, FirstLaunchFlags config) {
    this.context = context;
    this.config = config;
  }

  public final synchronized RpcChannel getChannel() {
    if (transport == null) {
      // Tiers are checked in order and the first true test wins: teamfood-or-lower selects
      // autopush, otherwise dogfood-or-lower selects staging, and everything else uses prod.
      String endpoint = config.isTeamfoodOrLower()
          ? ADDRESS_AUTOPUSH.a()
          : config.isDogfoodOrLower() ? ADDRESS_STAGING.a() : ADDRESS_PROD.a();
      String target = jfm.i(endpoint);
      jic channelBuilder = new jkt(target).a;
      jkt okHttpChannelBuilder = channelBuilder.s.a;
      SSLSocketFactory socketFactory = okHttpChannelBuilder.d();
      jlq connectionSpec = okHttpChannelBuilder.e;
      long keepAliveTimeNanos = okHttpChannelBuilder.f;
      jkf transportTracerFactory = okHttpChannelBuilder.b;
      jks transportFactory =
          new jks(socketFactory, connectionSpec, false, keepAliveTimeNanos, transportTracerFactory);
      jjx executorPool = jjx.a(jfm.l);
      hjn stopwatchSupplier = jfm.n;
      List interceptors = channelBuilder.d;
      // The list is copied, so the inserts below never modify the builder's own interceptor list.
      List effectiveInterceptors = new ArrayList<>(interceptors);

      // Census stats and tracing interceptors are loaded reflectively when present.
      ixk statsInterceptor;
      // Any of the four reflective failures is logged at FINE and leaves the stats interceptor
      // out. Other exceptions, such as a ClassCastException from the cast, propagate out of
      // getChannel.
      try {
        Method getClientInterceptor = Class.forName("jbf")
            .getDeclaredMethod("getClientInterceptor", boolean.class, boolean.class, boolean.class);
        statsInterceptor =
            (ixk) getClientInterceptor.invoke(null, new Object[] {true, true, false});
      } catch (ClassNotFoundException e) {
        jic.a.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
        statsInterceptor = null;
      } catch (NoSuchMethodException e) {
        jic.a.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
        statsInterceptor = null;
      } catch (IllegalAccessException e) {
        jic.a.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
        statsInterceptor = null;
      } catch (InvocationTargetException e) {
        jic.a.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
        statsInterceptor = null;
      }
      if (statsInterceptor != null) {
        // Both optional interceptors go in at index 0, so builder interceptors [x, y] become
        // [stats, x, y] and then [tracing, stats, x, y].
        effectiveInterceptors.add(0, statsInterceptor);
      }
      ixk tracingInterceptor = null;
      try {
        tracingInterceptor =
            (ixk) Class.forName("jbg").getDeclaredMethod("getClientInterceptor").invoke(null);
      } catch (ClassNotFoundException e) {
        jic.a.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
      } catch (NoSuchMethodException e) {
        jic.a.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
      } catch (IllegalAccessException e) {
        jic.a.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
      } catch (InvocationTargetException e) {
        jic.a.logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder", "getEffectiveInterceptors",
            "Unable to apply census stats", e);
      }
      if (tracingInterceptor != null) {
        effectiveInterceptors.add(0, tracingInterceptor);
      }
      jib channelImpl = new jib(channelBuilder, transportFactory, executorPool, stopwatchSupplier,
          effectiveInterceptors, jkc.a);

      transport = new jie(channelImpl);

      // The default interceptors are applied first and ContextInterceptor in a second wrap, so the
      // cached channel carries both.
      RpcChannel managedChannel = ixm.a(transport, DefaultInterceptors.get());
      channel = ixm.a(managedChannel, new ixk[] {new ContextInterceptor(context)});
    }
    return channel;
  }
}
