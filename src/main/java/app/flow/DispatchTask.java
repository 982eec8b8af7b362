/*
 * Runs one of many small no-argument actions chosen by caseIndex. Each action reads its inputs
 * from the untyped fields first and second and casts them to the types that case needs. The
 * three-argument constructor sets all three fields; the two-argument one fixes caseIndex at 19, so
 * invoke launches the given block in the given scope. invoke switches once on the index and
 * returns Unit for side-effect cases or a computed value otherwise. Any Throwable passes out
 * unchanged through rethrow, and a mismatched index and argument pairing shows up as a
 * ClassCastException when the task runs.
 */
package app.flow;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.collection.ScatterSet;

import com.journeyapps.barcodescanner.ScanOptions;
import com.garbenix.vpn.R;
import com.garbenix.vpn.GarbenixApp;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocket;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

import app.compat.ActivityOptionsHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.dns.ClientInfo;
import app.dns.ClientSession;
import app.dns.DnsProxy;
import app.events.Subject;
import app.rules.ExitNodeCoroutine;
import app.inspect.ComposerHolder;
import app.inspect.SlotLocation;
import app.lambdas.IndexedLambda;
import app.lazy.LazyItemProvider;
import app.model.SettingsStore;
import app.model.ThemeMode;
import app.model.TrustedDevice;
import app.mux.Multiplexer;
import app.mux.MuxRelay;
import app.mux.MuxStream;
import relay.SocksAddress;
import app.serial.SerialDefinitions;
import app.slots.SlotOps;
import app.tunnel.SocketCloseTask;
import app.tunnel.Socks5Server;
import app.strings.HashUtil;
import app.tls.TlsSupport;
import app.ui.callbacks.LauncherBridge;
import util.Base64Codec;
import util.AppLogger;
import app.vpn.ui.Clipboard;
import saved.state.SaveScope;
import saved.state.SaveableValueRegistry;
import text.core.LineMetrics;
import text.core.StyledText;
import text.core.TextBlock;
import text.core.TextRanges;
import text.field.LayoutResult;
import text.field.SelectionMode;
import text.field.TextLayoutRef;
import text.selection.TextSelectionManager;
import text.selection.WhenMappings;
import ui.commands.DrawCommand;
import ui.draw.InputEvent;
import ui.draw.MeasureContext;
import ui.geometry.Position;
import ui.input.ClickTarget;
import ui.layout.LayoutDefaults;
import ui.layout.LayoutLimits;
import ui.measure.LayoutHelper;
import ui.measure.MeasureHost;
import ui.nodes.LayoutNodeState;
import ui.nodes.TextLayoutNode;
import ui.render.Renderer;
import ui.scroll.ScrollListener;
import ui.units.ExtentValue;
import ui.units.SizeValue;

public final class DispatchTask implements app.functions.Function0 {
    /**
     * Values 0 to 23 have their own branches; every other value falls to the default
     * text-measuring branch.
     */
    public final int caseIndex;
    /**
     * Its type depends on caseIndex, for example a ScatterSet for 0, a Socks5Server for 3 or a
     * DnsProxy for 7.
     */
    public final Object first;
    /**
     * For case 19 this holds the SuspendLambda to launch.
     */
    public final Object second;

    public DispatchTask(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * The cast makes a block that is not a SuspendLambda fail here rather than later, when the
     * task is invoked.
     */
    public DispatchTask(CoroutineScope scope, Function1 block) {
        this.caseIndex = 19;
        this.first = scope;
        this.second = (SuspendLambda) block;
    }

    @Override
    public final Object invoke() {
        try {
            int caseIndex = this.caseIndex;
            // These are shared defaults. emptyMap seeds case 1 and is case 4's result when no
            // alternative names exist. emptyList is case 12's result when nothing is found and
            // case 18's reset value.
            Map emptyMap = MapsKt.emptyMap();
            Collection emptyList = CollectionsKt.emptyList();
            SlotLocation location = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (caseIndex) {
                // Calls rules.process on every element stored in the scatter set by walking its
                // metadata words, each of which describes eight slots with one byte per slot.
                case 0: {
                    ScatterSet set = (ScatterSet) first;
                    RuleSet rules = (RuleSet) second;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // The final metadata word is not scanned, so metadata of fewer than two words
                    // yields no visits.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long slot = metadata[groupIndex];
                            // skip metadata groups that hold no full slots
                            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                // Below lastIndex the difference is negative, its complement is
                                // non-negative and the shift gives 0, so all 8 slots are read. At
                                // lastIndex the complement of 0 is -1, the shift gives 1, and only
                                // 7 slots are read.
                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                for (int j = 0; j < slotCount; j++) {
                                    // A byte below 128 (high bit clear) marks a full slot. The
                                    // element's index is the group number times eight plus the
                                    // byte position.
                                    if ((0xffL & slot) < 128L) {
                                        rules.process(elements[(groupIndex << 3) + j]);
                                    }
                                    // Moves the next slot's byte into the low eight bits.
                                    slot >>= 8;
                                }
                                // A count other than 8 occurs only for the last group, so the walk
                                // ends once it is done.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            if (groupIndex == lastIndex) {
                                return unit;
                            }
                            groupIndex++;
                        }
                    }
                    return unit;
                }
                case 1: {
                    SaveableValueRegistry registry = (SaveableValueRegistry) first;
                    SaveScope scope = (SaveScope) second;
                    return new LazyItemProvider(registry, emptyMap, scope);
                }
                // Builds a sealed polymorphic descriptor with no type parameters; an IndexedLambda
                // of index 10 holding definitions is the builder block.
                case 2: {
                    String serialName = (String) first;
                    SerialDefinitions definitions = (SerialDefinitions) second;
                    return SerialDescriptorsKt.buildSerialDescriptor(serialName, PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0],
                            (Function1) new IndexedLambda(10, definitions));
                }
                // Serves one SOCKS5 client on an accepted socket: the greeting, an optional
                // username/password check, and then a CONNECT or UDP ASSOCIATE request. Any
                // exception in the exchange closes the socket, and the task still returns Unit.
                case 3: {
                    Socks5Server server = (Socks5Server) first;
                    Socket socket = (Socket) second;
                    try {
                        // Small protocol messages go out without Nagle delay. Reads block at most
                        // 15 s during negotiation; the limit is lifted only once a CONNECT stream
                        // is being piped.
                        socket.setTcpNoDelay(true);
                        socket.setSoTimeout(15000);
                        InputStream inputStream = socket.getInputStream();
                        DataInputStream stream = new DataInputStream(inputStream);
                        OutputStream outputStream = socket.getOutputStream();
                        // The version byte must be 5; the next byte is the count of offered auth
                        // methods, read into methods.
                        if (stream.readUnsignedByte() != 5) {
                            throw new IOException("not socks5");
                        }
                        byte[] methods = new byte[stream.readUnsignedByte()];
                        stream.readFully(methods);
                        // When enabled, only username/password (method 2) is accepted. A client
                        // not offering it receives 0xFF (no acceptable method) and is closed.
                        if (server.enabled) {
                            if (!ArraysKt.contains(methods, (byte) 2)) {
                                outputStream.write(new byte[]{5, (byte) 0xFF});
                                AppLogger.closeQuietly(socket);
                                return unit;
                            }
                            outputStream.write(new byte[]{5, 2});
                            // The sub-negotiation version must be 1. User and password each arrive
                            // as a length byte followed by that many bytes.
                            if (stream.readUnsignedByte() != 1) {
                                throw new IOException("bad auth version");
                            }
                            byte[] user = new byte[stream.readUnsignedByte()];
                            stream.readFully(user);
                            byte[] password = new byte[stream.readUnsignedByte()];
                            stream.readFully(password);
                            String tokenId = server.tokenId;
                            Charset charset = Charsets.UTF_8;
                            byte[] tokenBytes = tokenId.getBytes(charset);
                            int authorized;
                            // authorized becomes 1 only when the user bytes match tokenId and the
                            // password bytes match secret, both compared through
                            // Base64Codec.matches.
                            if (Base64Codec.matches(user, tokenBytes)) {
                                byte[] secretBytes = server.secret.getBytes(charset);
                                if (Base64Codec.matches(password, secretBytes)) {
                                    authorized = 1;
                                } else {
                                    authorized = 0;
                                }
                            } else {
                                authorized = 0;
                            }
                            // Status is 0 when authorized and 1 otherwise, so success replies {1,
                            // 0}. A failed check is still reported before the socket closes.
                            int status = authorized ^ 1;
                            outputStream.write(new byte[]{1, (byte) status});
                            if (authorized == 0) {
                                AppLogger.closeQuietly(socket);
                                return unit;
                            }
                        } else {
                            // Without auth, the client must offer method 0 (no authentication), or
                            // it receives 0xFF and is closed.
                            if (!ArraysKt.contains(methods, (byte) 0)) {
                                outputStream.write(new byte[]{5, (byte) 0xFF});
                                AppLogger.closeQuietly(socket);
                                return unit;
                            }
                            outputStream.write(new byte[]{5, 0});
                        }
                        if (stream.readUnsignedByte() != 5) {
                            throw new IOException("bad request");
                        }
                        // The command byte is kept; the reserved byte after it is read and
                        // discarded.
                        int command = stream.readUnsignedByte();
                        stream.readUnsignedByte();
                        int addressType = stream.readUnsignedByte();
                        byte[] addressBytes;
                        // Type 1 reads 4 bytes and type 4 reads 16. Type 3 reads a length byte and
                        // then that many name bytes. Any other type throws, and the outer catch
                        // closes the socket.
                        if (addressType != 1) {
                            if (addressType != 3) {
                                if (addressType != 4) {
                                    throw new IOException(HashUtil.format(addressType, "bad address type "));
                                }
                                addressBytes = new byte[16];
                            } else {
                                addressBytes = new byte[stream.readUnsignedByte()];
                            }
                        } else {
                            addressBytes = new byte[4];
                        }
                        stream.readFully(addressBytes);
                        // readUnsignedShort reads the port big-endian, so bytes 0x01 0xBB give
                        // 443.
                        int port = stream.readUnsignedShort();
                        SocksAddress address = new SocksAddress(addressType, addressBytes, port);
                        // Command 1 (CONNECT) opens a mux stream, command 3 (UDP ASSOCIATE) hands
                        // the socket to relayUdp, and any other command is refused with reply 7.
                        if (command != 1) {
                            if (command != 3) {
                                // command not supported
                                Socks5Server.writeReply(outputStream, 7, null);
                                AppLogger.closeQuietly(socket);
                            } else {
                                server.relayUdp(socket, stream, outputStream);
                            }
                        } else {
                            MuxStream muxStream;
                            try {
                                muxStream = server.handler.openStream(address);
                            } catch (IOException e) {
                                // If openStream fails with an IOException, reply code 3 is sent
                                // and the socket is closed before any relaying starts.
                                Socks5Server.writeReply(outputStream, 3, null);
                                AppLogger.closeQuietly(socket);
                                return unit;
                            }
                            Socks5Server.writeReply(outputStream, 0, null);
                            // A timeout of 0 disables the read limit, so an idle but open
                            // connection is not cut while piping.
                            socket.setSoTimeout(0);
                            // The relay is labelled with the stream id, for example "socks-12".
                            MuxRelay.pipe(socket, muxStream, "socks-" + muxStream.id);
                        }
                    } catch (Exception e) {
                        AppLogger.closeQuietly(socket);
                    }
                    return unit;
                }
                // Builds a map from every JsonNames alternative name to its element index. It
                // throws SerializationException when two elements claim the same name, and returns
                // the shared empty map when no element contributes a name.
                case 4: {
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    Json json = (Json) second;
                    Map names = new LinkedHashMap<>();
                    JsonNamesMapKt.namingStrategy(descriptor, json);
                    int elementsCount = descriptor.getElementsCount();
                    for (int index = 0; index < elementsCount; index++) {
                        Iterable annotations = descriptor.getElementAnnotations(index);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                list.add(annotation);
                            }
                        }
                        // Only an element with exactly one JsonNames annotation contributes; zero
                        // or several annotations give null, and the element is skipped.
                        JsonNames jsonNames = (JsonNames) (list.size() == 1 ? list.get(0) : null);
                        if (jsonNames != null) {
                            String[] alternatives = jsonNames.names();
                            if (alternatives != null) {
                                for (String name : alternatives) {
                                    String entity;
                                    // The error message calls the element an enum value or a
                                    // property depending on the descriptor's kind.
                                    if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE)) {
                                        entity = "enum value";
                                    } else {
                                        entity = "property";
                                    }
                                    // The duplicate check runs before put, so the first element
                                    // keeps the name. If element 0 and element 2 both list "id",
                                    // element 2 triggers the exception, which names both elements.
                                    if (names.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + entity + " "
                                                + descriptor.getElementName(index) + " is already one of the names for "
                                                + entity + " "
                                                + descriptor.getElementName(((Number) MapsKt.getValue(names, name)).intValue())
                                                + "" + descriptor;
                                        throw new SerializationException(message);
                                    }
                                    names.put(name, index);
                                }
                            }
                        }
                    }
                    return !names.isEmpty() ? names : emptyMap;
                }
                // Stores the new scroll position only when its index or its offset differs from
                // the held one, so an unchanged position causes no write.
                case 5: {
                    ScrollListener value = (ScrollListener) first;
                    ObservableValue state = (ObservableValue) second;
                    if (!TextRanges.same(value.index, ((ScrollListener) state.getValue()).index)
                            || !Intrinsics.areEqual(value.offset, ((ScrollListener) state.getValue()).offset)) {
                        state.setValue(value);
                    }
                    return unit;
                }
                // Drops one reference to a shared socket. Only the release that brings the count
                // to zero closes it, so with two holders the second release closes.
                case 6: {
                    AtomicInteger references = (AtomicInteger) first;
                    Socket socket = (Socket) second;
                    if (references.decrementAndGet() == 0) {
                        AppLogger.closeQuietly(socket);
                    }
                    return unit;
                }
                // Accepts an exit-node client. It opens a socket for host, wraps it in TLS, gives
                // it a random session id, and starts a Multiplexer over the TLS streams.
                case 7: {
                    DnsProxy proxy = (DnsProxy) first;
                    String host = (String) second;
                    Socket socket = null;
                    try {
                        socket = proxy.resolver.openSocket(host);
                        // The raw socket gets a 30 s read limit while TLS is set up; the wrapped
                        // socket then gets 45 s for traffic.
                        socket.setSoTimeout(30000);
                        Pair handshake = tls.TlsSupport.wrapTls(socket, proxy.settings);
                        SSLSocket sslSocket = (SSLSocket) handshake.getFirst();
                        byte[] handshakeData = (byte[]) handshake.getSecond();
                        sslSocket.setSoTimeout(45000);
                        byte[] idBytes = new byte[6];
                        // Six random bytes encoded by Base64Codec form the session id, which also
                        // names the multiplexer.
                        Base64Codec.random.nextBytes(idBytes);
                        String sessionId = Base64Codec.encode(idBytes);
                        ClientSession session = new ClientSession(proxy, sessionId, handshakeData);
                        Object companion = Multiplexer.Companion;
                        InputStream inputStream = sslSocket.getInputStream();
                        OutputStream outputStream = sslSocket.getOutputStream();
                        String name = "".concat(sessionId);
                        SocketCloseTask closeTask = new SocketCloseTask(sslSocket, 1);
                        Multiplexer mux = new Multiplexer(inputStream, outputStream, session, name, closeTask);
                        // session.mux is assigned before startThreads, so the link exists before
                        // the mux threads run.
                        session.mux = mux;
                        mux.startThreads();
                        // A 30 s task for the session is scheduled on the proxy's scheduler, and
                        // its future is kept in session.timeoutFuture.
                        session.timeoutFuture = proxy.scheduler.schedule(new app.dns.ExitNodeTimedTask(9, session), 30L,
                                TimeUnit.SECONDS);
                    } catch (Exception e) {
                        AppLogger.warn("exit", "client handshake failed: " + e.getMessage(), null);
                        AppLogger.closeQuietly(socket);
                    }
                    return unit;
                }
                case 8:
                    ((Ref.ObjectRef) first).element = ((Function0) second).invoke();
                    return unit;
                case 9: {
                    // Gets limits from the supplier, turns them into a size through the measure
                    // context, and wraps the packed long in a SizeValue.
                    long packed = TlsSupport.packSize(
                            ((MeasureContext) first).toSize((LayoutLimits) ((Function0) second).invoke()));
                    return new SizeValue(packed);
                }
                case 10: {
                    ClickTarget target = (ClickTarget) first;
                    InputEvent event = (InputEvent) second;
                    target.onClick.invoke(event);
                    return unit;
                }
                // Launches the classification's intent. The request code is the text's hash, or 0
                // for null text, and FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with
                // the same code.
                case 11: {
                    Context context = (Context) first;
                    TextClassification classification = (TextClassification) second;
                    String text = classification.getText();
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // On Android 14 and later, the send carries options from
                    // ActivityOptionsHelper, and a canceled intent is only logged. Earlier
                    // versions send plainly, so a CanceledException leaves through rethrow.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        try {
                            activity.send(ActivityOptionsHelper.wrap(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return unit;
                }
                // When the composer is pending, searches its slot table for the first group whose
                // node, or one of whose slots, is second itself or a RecomposeScopeRef anchored at
                // second. If found, it returns SlotOps.locate's result for that place followed by
                // composer.scopes(); otherwise it returns an empty list.
                case 12: {
                    SlotComposer composer = ((ComposerHolder) first).composer;
                    SlotStorage slots = composer.slots;
                    if (composer.pending) {
                        SlotReader reader = slots.reader();
                        int group = 0;
                        try {
                            int nextGroup;
                            search: for (; group < slots.groupsSize; group = nextGroup) {
                                nodeCheck: {
                                    if (reader.isNode(group)) {
                                        Object node = reader.nodeAt(group);
                                        if (node != second) {
                                            RecomposeScopeRef ref;
                                            if (node instanceof RecomposeScopeRef) {
                                                ref = (RecomposeScopeRef) node;
                                            } else {
                                                ref = null;
                                            }
                                            if ((ref != null ? ref.anchor : null) != second) {
                                                break nodeCheck;
                                            }
                                        }
                                        // A match on the node records the group with a null slot,
                                        // and the unlabelled break ends the search loop.
                                        location = new SlotLocation(group, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.groups;
                                int dataStart = GroupUtils.anchorOf(groups, group);
                                nextGroup = group + 1;
                                // A group's slot count is where the next group's data starts (the
                                // fifth int of its five-int record), or dataEnd for the last
                                // group, minus this group's start. Starts of 10 and 13 give three
                                // slots.
                                int slotCount = (nextGroup < reader.groupCount ? groups[nextGroup * 5 + 4] : reader.dataEnd)
                                        - dataStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    Object value = reader.slotAt(group, slot);
                                    if (value != second) {
                                        RecomposeScopeRef ref;
                                        if (value instanceof RecomposeScopeRef) {
                                            ref = (RecomposeScopeRef) value;
                                        } else {
                                            ref = null;
                                        }
                                        if ((ref != null ? ref.anchor : null) != second) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    location = new SlotLocation(group, slot);
                                    break search;
                                }
                            }
                        } finally {
                            // Closing in finally releases the reader even if a read throws
                            // mid-scan.
                            reader.close();
                        }
                        if (location != null) {
                            int index = location.index;
                            Integer slotIndex = location.slot;
                            if (composer.pending) {
                                SlotReader locateReader = slots.reader();
                                try {
                                    emptyList = SlotOps.locate(locateReader, index, slotIndex);
                                } finally {
                                    locateReader.close();
                                }
                            }
                            // Scopes are appended after the located entries, so the located
                            // entries come first in the result.
                            emptyList = CollectionsKt.plus(emptyList, composer.scopes());
                        }
                    }
                    return emptyList;
                }
                // Starts a QR-only barcode scan with beep and orientation lock turned off. The
                // prompt message is added only when the string lookup returns non-null.
                case 13: {
                    LauncherBridge launcher = (LauncherBridge) first;
                    Context context = (Context) second;
                    ScanOptions options = new ScanOptions();
                    options.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
                    Boolean disabled = Boolean.FALSE;
                    options.addExtra("BEEP_ENABLED", disabled);
                    options.addExtra("SCAN_ORIENTATION_LOCKED", disabled);
                    String string = context.getString(R.string.scan_prompt);
                    if (string != null) {
                        options.addExtra("PROMPT_MESSAGE", string);
                    }
                    launcher.launch(options);
                    return unit;
                }
                case 14: {
                    ClientInfo info = (ClientInfo) first;
                    ((ObservableValue) second).setValue(info);
                    return unit;
                }
                case 15:
                    Clipboard.copyToClipboard((Context) first, (String) second);
                    return unit;
                // Removes the trusted device from the store returned by deviceRepo, keyed by its
                // hex fingerprint.
                case 16: {
                    GarbenixApp app = (GarbenixApp) first;
                    TrustedDevice device = (TrustedDevice) second;
                    app.deviceRepo().removeTrustedDevice(device.fingerprintHex);
                    return unit;
                }
                // The theme change is posted to the main handler rather than applied on the
                // calling thread; an IndexedLambda of index 25 receives the mode and settings
                // store.
                case 17: {
                    GarbenixApp app = (GarbenixApp) first;
                    ThemeMode themeMode = (ThemeMode) second;
                    app.mainHandler().post(new IndexedLambda(25, themeMode, app.settingsStore()));
                    return unit;
                }
                // Order: the flag is set to false, then every preference in the store is cleared,
                // then its state flow is reset to the shared empty list.
                case 18: {
                    GarbenixApp app = (GarbenixApp) first;
                    ((ObservableValue) second).setValue(Boolean.FALSE);
                    SettingsStore store = app.deviceRepo();
                    store.prefs.edit().clear().apply();
                    MutableStateFlow settingsState = store.mutableState;
                    settingsState.setValue(emptyList);
                    return unit;
                }
                // Launches a coroutine in scope with no extra context and the default start,
                // running block wrapped in ExitNodeCoroutine; the task returns without waiting for
                // it.
                case 19: {
                    CoroutineScope scope = (CoroutineScope) first;
                    SuspendLambda block = (SuspendLambda) second;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExitNodeCoroutine((app.functions.Function1) block, null));
                    return unit;
                }
                // Finds where a selection handle sits: x is the selection's horizontal position
                // clamped between its line's edges, and y is the line's vertical centre. Without a
                // selection, text, mode, layout or layout text, or when the clamp moves x too far,
                // the NaN pair stays.
                case 20: {
                    TextSelectionManager manager = (TextSelectionManager) first;
                    long extent = ((ExtentValue) ((ObservableValue) second).getValue()).packed;
                    Position selection = manager.selection();
                    // packed pair of NaN coordinates
                    long packed = 9205357640488583168L;
                    if (selection != null) {
                        long selectionPacked = selection.packed;
                        StyledText text = manager.text();
                        if (text != null && text.text.length() != 0) {
                            SelectionMode mode = (SelectionMode) manager.mode.getValue();
                            int branch;
                            if (mode == null) {
                                branch = -1;
                            } else {
                                // A null mode maps to -1 and produces no position.
                                branch = WhenMappings.$EnumSwitchMapping$0[mode.ordinal()];
                            }
                            if (branch != -1) {
                                long rangeBits;
                                // Mapped branches 1 and 2 take the high 32 bits of the range and
                                // branch 3 the low 32 bits; any other mapped value throws
                                // NoWhenBranchMatchedException.
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    long range = manager.range().packed;
                                    rangeBits = range & 0xffffffffL;
                                } else {
                                    long range = manager.range().packed;
                                    rangeBits = range >> 32;
                                }
                                int offset = (int) rangeBits;
                                TextLayoutRef layoutRef = manager.layoutRef;
                                if (layoutRef != null) {
                                    LayoutResult result = layoutRef.result();
                                    if (result != null) {
                                        TextLayoutRef currentRef = manager.layoutRef;
                                        if (currentRef != null) {
                                            StyledText layoutText = currentRef.input.text;
                                            if (layoutText != null) {
                                                // The offset is translated through source.offsetOf
                                                // and clamped into 0..text length, so lineFor always
                                                // gets an index within the text.
                                                int index = RangesKt.coerceIn(manager.source.offsetOf(offset), 0,
                                                        layoutText.text.length());
                                                // The high 32 bits of the layout offset hold x as
                                                // raw float bits.
                                                float x = Float.intBitsToFloat((int) (result.offsetFor(selectionPacked) >> 32));
                                                TextBlock block = result.block;
                                                LineMetrics lines = block.lines;
                                                int line = lines.lineFor(index);
                                                float left = block.left(line);
                                                float right = block.right(line);
                                                // min and max make the clamp work whichever of left
                                                // and right is larger, as with right-to-left lines.
                                                float clampedX = RangesKt.coerceIn(x, Math.min(left, right),
                                                        Math.max(left, right));
                                                // A position is produced when extent is zero, or
                                                // when the clamp moved x by at most half of extent's
                                                // high 32 bits. With 40 there, x = 130 against a
                                                // line ending at 100 moves 30, more than 20, so none
                                                // is produced.
                                                if (ExtentValue.same(extent, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (extent >> 32) / 2)) {
                                                    float top = lines.top(line);
                                                    // The centre is midway between top and bottom; top
                                                    // 10 and bottom 30 give 20.
                                                    float centerY = (lines.bottom(line) - top) / 2 + top;
                                                    // clampedX goes in the high 32 bits and centerY in
                                                    // the low 32, both as raw float bits.
                                                    packed = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new Position(packed);
                }
                case 21:
                    ((Renderer) first).render((DrawCommand) second, false);
                    return unit;
                case 22: {
                    ((Subject) first).emit(second);
                    return unit;
                }
                case 23: {
                    LayoutNodeState state = (LayoutNodeState) first;
                    MeasureHost host = (MeasureHost) second;
                    // Measures with the host node's constraints and layout direction, and keeps
                    // the result on the state for later reads.
                    state.result = state.measurePolicy.measure(host.node.constraints(), host.getLayoutDirection(), host);
                    return unit;
                }
                default:
                    ((Ref.ObjectRef) first).element = LayoutHelper.measureWith((TextLayoutNode) second,
                            LayoutDefaults.standard);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves invoke unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
