package app.tasks;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.checks.Intrinsics;
import app.collections2.ListUtils;
import app.concurrent.EmptyBytes;
import app.home.ui.Unit;
import app.library.sync.TextLocals;
import app.player.ui.PlayerControlsKt;
import app.provider.job.ProviderReportComponents;
import app.text2.StringUtils;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorKind;
import descriptors.ParameterList;

import graphics.Color;
import graphics.PlayerCompanion;

import http.ClientBuilder;
import http.HttpClient;

import json.ArraySerializer;
import json.LiteralSerializer;
import json.NullSerializer;
import json.ObjectSerializer;
import json.PrimitiveSerializer;

import model.ReminderHolder;

import owners.OwnerLocals;
import owners.Owners;

import runtime.BlurConfig;
import runtime.Composables;
import runtime.IntState;

import serializers.CollectionSerializer;
import serializers.ItemSerializer;
import serializers.UnitSerializer;

/**
 * One no-argument action per kind, selected by kind on each invoke. Any kind not listed below,
 * including negative values, returns a state holding null. Kinds that construct something build a
 * new object on every call, so two calls never share a client or a state.
 */
public final class DefaultValueSupplier implements functions.Action {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // elapsedRealtime counts from boot and is not wall-clock time, so these values can
                // only be compared with each other within one boot.
                Log.i("QUAVEZO-START", "first-compose t=" + SystemClock.elapsedRealtime());
                return Unit.UNIT;
            case 1:
                ClientBuilder clientBuilder = new ClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Kind 1 allows 8 s to connect and 15 s per read, with no limit on the whole call.
                clientBuilder.connectTimeout(8L, timeUnit);
                clientBuilder.readTimeout(15L, timeUnit);
                return new HttpClient(clientBuilder);
            case 2:
                ClientBuilder clientBuilder2 = new ClientBuilder();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                // Kind 2 caps connect and read at 3 s each, and also caps the whole call at 3000
                // ms. A slow connect followed by a slow read still ends by 3 s.
                clientBuilder2.connectTimeout(3L, timeUnit2);
                clientBuilder2.readTimeout(3L, timeUnit2);
                clientBuilder2.callTimeoutMillis = EmptyBytes.toMillis(3L, timeUnit2);
                return new HttpClient(clientBuilder2);
            case 3:
                int flags = PlayerControlsKt.noFlags;
                return Unit.UNIT;
            case 4:
                return Composables.stateOf(Boolean.FALSE);
            case 5:
                return new IntState(0);
            case 6:
                return new IntState(0);
            case 7:
                // Kind 7 uses the builder's defaults, with no timeouts set here.
                return new HttpClient(new ClientBuilder());
            case 8:
                // Kind 8 always throws. It has no usable default value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 9:
                return null;
            case 10:
                return "";
            case 11:
                return new PlayerCompanion(Color.fromInt(1308617531));
            case 12:
                BlurConfig blurConfig = TextLocals.LOCAL;
                return null;
            case 13:
                return Unit.UNIT;
            case 14:
                // Throws unless called on the main thread. A thread without a looper gets null
                // from myLooper, which also fails this check.
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    throw new IllegalStateException("Check failed.");
                }
                return Unit.UNIT;
            case 15:
                List list = ProviderReportComponents.components;
                return Unit.UNIT;
            case 16:
                DescriptorKind unitKind = DescriptorKind.UNIT_KIND;
                ParameterList[] parameterLists = new ParameterList[0];
                if (StringUtils.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (unitKind.equals(DescriptorKind.CLASS)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                // No element names are added, so the descriptor reports 0 elements and an empty
                // parameter list.
                DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                return new Descriptor("kotlin.Unit", unitKind, builder.elementNames.size(), ListUtils.toList(parameterLists), builder);
            case 17:
                BlurConfig blurConfig2 = OwnerLocals.LOCAL;
                return Owners.DEFAULT;
            case 18:
                return new CollectionSerializer(ItemSerializer.INSTANCE);
            case 19:
                // A monotonic millisecond count taken from nanoTime, unrelated to wall-clock time.
                // For example, 5,000,000,000 ns gives 5000. It is returned as a boxed Long.
                return System.nanoTime() / 1000000;
            case 20:
                return PrimitiveSerializer.descriptor;
            case 21:
                return NullSerializer.descriptor;
            case 22:
                return LiteralSerializer.descriptor;
            case 23:
                return ObjectSerializer.descriptor;
            case 24:
                return ArraySerializer.descriptor;
            case 25:
                return ReminderHolder.TV;
            case 26:
                return new IntState(1);
            case 27:
                return new IntState(0);
            case 28:
                return new IntState(0);
            default:
                return Composables.stateOf(null);
        }
    }

    /**
     * The serializer argument is not kept. This constructor always yields kind 16.
     */
    public DefaultValueSupplier(UnitSerializer serializer) {
        this.kind = 16;
    }
}
