/*
 * Builds composable UI pieces: a QR code image, a status card, a notice card, info rows, labels,
 * spacers and a coloured surface. QrCode runs the whole QR pipeline inline and keeps the resulting
 * bitmap until the content changes. That pipeline picks a mode, searches for a version, pads the
 * stream, computes Reed-Solomon bytes per block, interleaves the blocks, scores the masks and
 * scales the result onto a canvas at least 720 pixels wide. StatusCard and NoticeCard both take
 * their colours from resolveColors, which maps a StatusKind ordinal to a theme colour pair. Each
 * method with a changed argument calls composer.W with a constant key and runs its body only when
 * composer.N returns true. It then hands a wrapper holding its arguments to the scope returned by
 * composer.r.
 */
package app.vpn.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;

import app.flow.c2_2;
import app.flow.g3_2;
import app.flow.h3_2;
import app.flow.MutableLongState;
import app.flow.w1_2;

import app.reedsolomon.GenericGF;
import app.reedsolomon.GenericGFPoly;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.StringUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import t.q1_2;

import theme.AppTheme;
import theme.Dimens;
import theme.StatusColors;

import y0.d3_2;
import y0.g1_2;
import y0.l3_2;
import y0.r3_2;
import y0.s3_2;
import y0.x2_2;
import y0.y2_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members and is abstract, so it is used without instances; its one field is
 * assigned in the static initializer when the class first loads.
 */
public abstract class QrComposables {
    /**
     * Final and set once from Dimens.sectionPadding in the static block, so every reader gets the
     * same modifier instance.
     */
    public static final n1.r_2 defaultModifier;

    static {
        n1.r_2 sizedFill = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, Dimens.sectionPadding, 0.0F, 2);
        defaultModifier = sizedFill;
    }

    /**
     * Encoding runs inline, only when nothing is stored yet or the content flag marks a change.
     * Empty content throws IllegalArgumentException, and content that fits no version throws
     * WriterException; both reach the caller unchanged through rethrow.
     */
    public static final void QrCode(String content, n1.r_2 modifier, b1.u_2 composer, int changed) {
        try {
            Intrinsics.checkNotNullParameter(content, "content");
            composer.W(-440953737);
            // dirty ORs changed with a two-bit marker per parameter, chosen by composer.f: 4 or 2
            // for content in bits 1–3, and 32 or 16 for modifier in bits 4–6. The masks 0x13 and
            // 0xe below read these slots.
            int dirty = changed | (composer.f(content) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
            // 0x13 keeps bit 0 plus the low marker bit of each slot. The masked value equals 18 (2
            // | 16) when both low markers are set and bit 0 is clear. Whether it differs from 18
            // is passed to composer.N, and the result decides between running the body and calling
            // composer.Q.
            if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
                // contentChanged is 1 only when bits 1–3 read exactly 4. A value of 2, or a
                // changed argument that already set other bits in that slot (giving 6, say),
                // leaves it 0.
                int contentChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object cached = composer.K();
                // empty is the sentinel compared with what composer.K returns, both for the bitmap
                // here and for the painter further down.
                b1.b1_2 empty = b1.n_2.a;
                // The QR bitmap is encoded once and re-encoded only when the content changes
                if (contentChanged != 0 || cached == empty) {
                    // Only two keys are put in the hints map, error correction level M and a
                    // margin of 1. Any lookup below for another key falls to its else branch.
                    Pair[] hintPairs = new Pair[2];
                    EncodeHintType errorCorrectionKey = EncodeHintType.ERROR_CORRECTION;
                    ErrorCorrectionLevel levelM = ErrorCorrectionLevel.M;
                    hintPairs[0] = new Pair(errorCorrectionKey, levelM);
                    Integer margin = 1;
                    EncodeHintType marginKey = EncodeHintType.MARGIN;
                    hintPairs[1] = new Pair(marginKey, margin);
                    Map hints = MapsKt.mapOf(hintPairs);
                    // Empty content is rejected before any hint is read, so the mode scan below
                    // always sees at least one character.
                    if (content.isEmpty()) {
                        throw new IllegalArgumentException("Found empty contents");
                    }
                    ErrorCorrectionLevel ecLevel;
                    if (hints.containsKey(errorCorrectionKey)) {
                        // The level is read back by name: toString on ErrorCorrectionLevel.M gives
                        // "M", which valueOf maps back to the same constant.
                        ecLevel = ErrorCorrectionLevel.valueOf(hints.get(errorCorrectionKey).toString());
                    } else {
                        ecLevel = ErrorCorrectionLevel.L;
                    }
                    int quietZone;
                    if (hints.containsKey(marginKey)) {
                        // The margin is parsed from its string form, so the Integer 1 stored above
                        // gives a quiet zone of 1 module per side instead of the fallback of 4.
                        quietZone = Integer.parseInt(hints.get(marginKey).toString());
                    } else {
                        quietZone = 4;
                    }
                    // c6.b_2.b is the charset used when no CHARACTER_SET hint is present, or when
                    // the hinted name is not supported.
                    Charset defaultCharset = c6.b_2.b;
                    EncodeHintType gs1Key = EncodeHintType.GS1_FORMAT;
                    boolean gs1Format;
                    if (hints.containsKey(gs1Key) && Boolean.parseBoolean(hints.get(gs1Key).toString())) {
                        gs1Format = true;
                    } else {
                        gs1Format = false;
                    }
                    EncodeHintType compactKey = EncodeHintType.QR_COMPACT;
                    // compact is 1 only when QR_COMPACT is present and its text parses as true;
                    // Boolean.parseBoolean reads any other text, such as "yes", as false.
                    int compact = hints.containsKey(compactKey) && Boolean.parseBoolean(hints.get(compactKey).toString()) ? 1 : 0;
                    EncodeHintType charsetKey = EncodeHintType.CHARACTER_SET;
                    boolean hasCharsetHint = hints.containsKey(charsetKey);
                    Charset charset;
                    if (hasCharsetHint) {
                        // An unsupported charset name falls back to the default instead of failing
                        // the encode.
                        try {
                            charset = Charset.forName(hints.get(charsetKey).toString());
                        } catch (UnsupportedCharsetException unsupported) {
                            charset = defaultCharset;
                        }
                    } else {
                        charset = defaultCharset;
                    }
                    // Both branches assign headerAndData and version, and the padding, block and
                    // matrix stages below read only these two.
                    BitArray headerAndData;
                    Version version;
                    // The compact path asks a6.a_2 for three candidate encodings, one per version
                    // returned by a6.a_2.f(1), f(2) and f(3). It keeps the smallest bit count that
                    // c6.b_2.c accepts for that version and the encoder's level d.
                    if (compact != 0) {
                        Charset compactCharset = charset.equals(defaultCharset) ? null : charset;
                        b3.n_2[] candidates = new b3.n_2[3];
                        a6.a_2 minimalEncoder = new a6.a_2(content, compactCharset, gs1Format, ecLevel);
                        ErrorCorrectionLevel encoderLevel = minimalEncoder.d;
                        Version[] sizeVersions = {a6.a_2.f(1), a6.a_2.f(2), a6.a_2.f(3)};
                        candidates[0] = minimalEncoder.e(sizeVersions[0]);
                        candidates[1] = minimalEncoder.e(sizeVersions[1]);
                        candidates[2] = minimalEncoder.e(sizeVersions[2]);
                        // The strict < means that when two candidates share a size the lower index
                        // wins. smallestIndex stays -1 only when no candidate passes, and that
                        // raises the WriterException below.
                        int smallestSize = Integer.MAX_VALUE;
                        int smallestIndex = -1;
                        for (int index = 0; index < 3; index++) {
                            b3.n_2 candidate = candidates[index];
                            int size = candidate.r((Version) candidate.c);
                            if (c6.b_2.c(size, sizeVersions[index], encoderLevel) && size < smallestSize) {
                                smallestSize = size;
                                smallestIndex = index;
                            }
                        }
                        if (smallestIndex < 0) {
                            throw new WriterException("Data too big for any version");
                        }
                        b3.n_2 best = candidates[smallestIndex];
                        headerAndData = new BitArray();
                        ArrayList edges = (ArrayList) best.b;
                        int edgeCount = edges.size();
                        int edgeIndex = 0;
                        // Each edge of the winning candidate writes a 4-bit mode and, when its
                        // length is positive, a character count sized for the owner's version. It
                        // then writes either an 8-bit ECI value or its own slice of the text,
                        // encoded in its charset.
                        while (edgeIndex < edgeCount) {
                            Object item = edges.get(edgeIndex);
                            edgeIndex++;
                            c6.e_2 segment = (c6.e_2) item;
                            int charsetIndex = segment.c;
                            b3.n_2 owner = segment.e;
                            a6.a_2 segmentEncoder = (a6.a_2) owner.d;
                            Mode mode = segment.a;
                            headerAndData.appendBits(mode.getBits(), 4);
                            int length = segment.d;
                            // A zero-length edge gets no count field, so it adds only its 4 mode
                            // bits, plus 8 ECI bits when its mode is ECI.
                            if (length > 0) {
                                headerAndData.appendBits(segment.a(), mode.getCharacterCountBits((Version) owner.c));
                            }
                            if (mode == Mode.ECI) {
                                Charset eciCharset = segmentEncoder.c.getCharset(charsetIndex);
                                headerAndData.appendBits(CharacterSetECI.getCharacterSetECIByName(eciCharset.name()).getValue(), 8);
                            } else if (length > 0) {
                                String text = segmentEncoder.b;
                                int start = segment.b;
                                // substring(start, length + start) takes the edge's slice: start 3
                                // and length 4 encode characters 3 through 6.
                                c6.b_2.a(text.substring(start, length + start), mode, headerAndData, segmentEncoder.c.getCharset(charsetIndex));
                            }
                        }
                        // The version comes from the winning candidate's c field, the same value
                        // used for its count widths above.
                        version = (Version) best.c;
                    } else {
                        Charset kanjiCharset = StringUtils.SHIFT_JIS_CHARSET;
                        Mode byteMode = Mode.BYTE;
                        Mode mode;
                        // KANJI is used only when the charset equals StringUtils.SHIFT_JIS_CHARSET
                        // and c6.b_2.b accepts the content; otherwise the characters are scanned.
                        if (kanjiCharset == null || !kanjiCharset.equals(charset) || !c6.b_2.b(content)) {
                            // The scan stops at the first character that is neither a digit nor
                            // accepted by the table, and then picks BYTE at once. Only a full pass
                            // can pick ALPHANUMERIC, when any table character was seen, or else
                            // NUMERIC. "12345" ends NUMERIC, while "ab" hits 'a' (code 97, not
                            // below '`', which is 96) and goes to BYTE.
                            int hasAlphanumeric = 0;
                            int hasNumeric = 0;
                            int index = 0;
                            while (true) {
                                if (index < content.length()) {
                                    char ch = content.charAt(index);
                                    if (ch >= '0' && ch <= '9') {
                                        hasNumeric = 1;
                                        index++;
                                        continue;
                                    }
                                    int[] alphanumericTable = c6.b_2.a;
                                    // Characters at or above '`' count as -1 without a lookup, so
                                    // the table is indexed only with values below 96.
                                    if ((ch < '`' ? alphanumericTable[ch] : -1) != -1) {
                                        hasAlphanumeric = 1;
                                        index++;
                                        continue;
                                    }
                                } else {
                                    if (hasAlphanumeric != 0) {
                                        mode = Mode.ALPHANUMERIC;
                                        break;
                                    }
                                    if (hasNumeric != 0) {
                                        mode = Mode.NUMERIC;
                                        break;
                                    }
                                }
                                mode = byteMode;
                                break;
                            }
                        } else {
                            mode = Mode.KANJI;
                        }
                        // headerBits collects what comes before the character count: an optional
                        // ECI header, the 4-bit value 5 when gs1Format is set, and then the 4-bit
                        // mode.
                        BitArray headerBits = new BitArray();
                        // An ECI header (mode value 7 plus an 8-bit designator) is added only in
                        // byte mode, only with a charset hint, and only when CharacterSetECI knows
                        // the charset name.
                        if (mode == byteMode && hasCharsetHint) {
                            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(charset.name());
                            if (eci != null) {
                                headerBits.appendBits(7, 4);
                                headerBits.appendBits(eci.getValue(), 8);
                            }
                        }
                        if (gs1Format) {
                            headerBits.appendBits(5, 4);
                        }
                        headerBits.appendBits(mode.getBits(), 4);
                        BitArray dataBits = new BitArray();
                        // The data bits are encoded on their own because the count field that sits
                        // between header and data has a width that depends on the version, which
                        // is not chosen yet.
                        c6.b_2.a(content, mode, dataBits, charset);
                        EncodeHintType versionKey = EncodeHintType.QR_VERSION;
                        // The version search has two passes. The first walks up from version 1
                        // until c6.b_2.c accepts a size estimated with version 1's count width.
                        // The size is then recomputed with that version's count width, and the
                        // first version from 1 upward that accepts it wins. The second pass is
                        // needed because getCharacterCountBits depends on the version. If no
                        // version up to 40 passes, "Data too big" is thrown.
                        if (!hints.containsKey(versionKey)) {
                            Version firstVersion = Version.getVersionForNumber(1);
                            int firstHeaderSize = headerBits.getSize();
                            int provisionalBits = mode.getCharacterCountBits(firstVersion) + firstHeaderSize + dataBits.getSize();
                            int versionNumber = 1;
                            search: while (true) {
                                if (versionNumber > 40) {
                                    throw new WriterException("Data too big");
                                }
                                Version provisional = Version.getVersionForNumber(versionNumber);
                                if (c6.b_2.c(provisionalBits, provisional, ecLevel)) {
                                    int provisionalHeaderSize = headerBits.getSize();
                                    int bitsNeeded = mode.getCharacterCountBits(provisional) + provisionalHeaderSize + dataBits.getSize();
                                    for (int candidate = 1; candidate <= 40; candidate++) {
                                        version = Version.getVersionForNumber(candidate);
                                        if (c6.b_2.c(bitsNeeded, version, ecLevel)) {
                                            break search;
                                        }
                                    }
                                    throw new WriterException("Data too big");
                                }
                                versionNumber++;
                            }
                        } else {
                            // A requested version is used as given and only checked. There is no
                            // fallback to a larger version when the data does not fit.
                            version = Version.getVersionForNumber(Integer.parseInt(hints.get(versionKey).toString()));
                            int requestedHeaderSize = headerBits.getSize();
                            if (!c6.b_2.c(mode.getCharacterCountBits(version) + requestedHeaderSize + dataBits.getSize(), version, ecLevel)) {
                                throw new WriterException("Data too big for requested version");
                            }
                        }
                        headerAndData = new BitArray();
                        int headerSize = headerBits.getSize();
                        for (int bit = 0; bit < headerSize; bit++) {
                            headerAndData.appendBit(headerBits.get(bit));
                        }
                        int numLetters;
                        // In byte mode the count is the number of encoded bytes, not characters,
                        // so a character that the charset turns into two bytes counts twice. Other
                        // modes use content.length().
                        if (mode == byteMode) {
                            numLetters = dataBits.getSizeInBytes();
                        } else {
                            numLetters = content.length();
                        }
                        int countBits = mode.getCharacterCountBits(version);
                        // The count must fit in countBits bits. With 8 count bits the limit is
                        // 256, so 256 letters throw "256 is bigger than 255" once limit is
                        // decremented for the message.
                        int limit = 1 << countBits;
                        if (numLetters >= limit) {
                            limit--;
                            throw new WriterException(numLetters + " is bigger than " + limit);
                        }
                        headerAndData.appendBits(numLetters, countBits);
                        int dataSize = dataBits.getSize();
                        for (int bit = 0; bit < dataSize; bit++) {
                            headerAndData.appendBit(dataBits.get(bit));
                        }
                    }
                    // dataBytes is the total codeword count minus the error correction codewords
                    // of every block. For example, 26 total codewords in one block with 10 EC
                    // codewords leave 16 data bytes, a capacity of 128 bits.
                    Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);
                    int totalBytes = version.getTotalCodewords();
                    int ecCodewordsPerBlock = ecBlocks.getECCodewordsPerBlock();
                    Version.ECB[] blockGroups = ecBlocks.getECBlocks();
                    int blockTotal = 0;
                    for (Version.ECB group : blockGroups) {
                        blockTotal += group.getCount();
                    }
                    int dataBytes = totalBytes - blockTotal * ecCodewordsPerBlock;
                    int capacity = dataBytes * 8;
                    if (headerAndData.getSize() > capacity) {
                        throw new WriterException("data bits cannot fit in the QR Code" + headerAndData.getSize() + " > " + capacity);
                    }
                    // Up to four zero bits are appended as a terminator, fewer if capacity is
                    // reached first, so a stream already at capacity gets none.
                    for (int pad = 0; pad < 4 && headerAndData.getSize() < capacity; pad++) {
                        headerAndData.appendBit(false);
                    }
                    // The stream is then zero-filled to a byte boundary. A size of 83 bits gives
                    // 83 & 7 = 3, so five bits are added to reach 88.
                    int partialBits = headerAndData.getSize() & 7;
                    if (partialBits > 0) {
                        for (; partialBits < 8; partialBits++) {
                            headerAndData.appendBit(false);
                        }
                    }
                    // The remaining bytes alternate 236 and 17, starting with 236. With 16 data
                    // bytes and 11 used, the five pad bytes are 236, 17, 236, 17, 236.
                    int paddingBytes = dataBytes - headerAndData.getSizeInBytes();
                    for (int pad = 0; pad < paddingBytes; pad++) {
                        headerAndData.appendBits((pad & 1) == 0 ? 236 : 17, 8);
                    }
                    // After padding the stream must fill capacity exactly; any difference throws
                    // instead of producing a wrongly laid-out code.
                    if (headerAndData.getSize() != capacity) {
                        throw new WriterException("Bits size does not equal capacity");
                    }
                    // numBlocks repeats the blockTotal sum taken above over the same groups.
                    int numBlocks = 0;
                    for (Version.ECB group : blockGroups) {
                        numBlocks += group.getCount();
                    }
                    if (headerAndData.getSizeInBytes() != dataBytes) {
                        throw new WriterException("Number of bits and data bytes does not match");
                    }
                    // Split the data into blocks and compute Reed-Solomon error correction for each
                    ArrayList blocks = new ArrayList<>(numBlocks);
                    int maxEcBytes = 0;
                    int blockId = 0;
                    int dataOffset = 0;
                    int maxDataBytes = 0;
                    // Each pass builds one block. It works out the block's sizes and copies its
                    // data bytes out of headerAndData from dataOffset. It then computes the
                    // block's error correction bytes and stores both in a c6.a_2.
                    while (blockId < numBlocks) {
                        int[] dataBytesInBlock = new int[1];
                        int[] ecBytesInBlock = new int[1];
                        if (blockId >= numBlocks) {
                            throw new WriterException("Block ID too large");
                        }
                        // Blocks fall into two groups, and the last totalBytes % numBlocks blocks
                        // hold one extra data byte. For 134 total bytes, 62 data bytes and 4
                        // blocks: there are 2 blocks per group, groupOneTotal is 33, and the data
                        // sizes are 15 and 16. Both groups have 18 EC bytes, and (16+18)*2 +
                        // (15+18)*2 = 134 passes the total check.
                        int groupTwoBlocks = totalBytes % numBlocks;
                        int groupOneBlocks = numBlocks - groupTwoBlocks;
                        int groupOneTotal = totalBytes / numBlocks;
                        int groupOneData = dataBytes / numBlocks;
                        int groupTwoData = groupOneData + 1;
                        int groupOneEc = groupOneTotal - groupOneData;
                        int groupTwoEc = groupOneTotal + 1 - groupTwoData;
                        // These three checks throw when the version's block layout cannot be split
                        // this way. That happens on unequal EC counts between the groups, a block
                        // count that does not add up, or a byte total that differs.
                        if (groupOneEc != groupTwoEc) {
                            throw new WriterException("EC bytes mismatch");
                        }
                        if (numBlocks != groupOneBlocks + groupTwoBlocks) {
                            throw new WriterException("RS blocks mismatch");
                        }
                        if (totalBytes != (groupTwoData + groupTwoEc) * groupTwoBlocks + (groupOneData + groupOneEc) * groupOneBlocks) {
                            throw new WriterException("Total bytes mismatch");
                        }
                        // Block ids below groupOneBlocks get the smaller data size, so shorter
                        // blocks always come before longer ones.
                        if (blockId < groupOneBlocks) {
                            dataBytesInBlock[0] = groupOneData;
                            ecBytesInBlock[0] = groupOneEc;
                        } else {
                            dataBytesInBlock[0] = groupTwoData;
                            ecBytesInBlock[0] = groupTwoEc;
                        }
                        int blockDataSize = dataBytesInBlock[0];
                        byte[] blockData = new byte[blockDataSize];
                        // Bits are read most significant first, with 1 << (7 - bit) OR-ed in. The
                        // bits 1,0,1,0,0,0,0,0 give 160.
                        int bitOffset = dataOffset * 8;
                        for (int byteIndex = 0; byteIndex < blockDataSize; byteIndex++) {
                            int value = 0;
                            for (int bit = 0; bit < 8; bit++) {
                                if (headerAndData.get(bitOffset)) {
                                    value = 1 << 7 - bit | value;
                                }
                                bitOffset++;
                            }
                            blockData[byteIndex] = (byte) value;
                        }
                        int ecSize = ecBytesInBlock[0];
                        int totalSize = blockDataSize + ecSize;
                        int[] toEncode = new int[totalSize];
                        for (int k = 0; k < blockDataSize; k++) {
                            // & 0xff turns each signed byte back into the range 0..255, so a
                            // stored -96 enters the field arithmetic as 160.
                            toEncode[k] = blockData[k] & 0xff;
                        }
                        // The generator starts as the constant 1 and gains one factor {1,
                        // expTable[degree - 1 + generatorBase]} per degree, so the entry at index
                        // ecSize is the product of ecSize factors. The list is rebuilt for every
                        // block, so its loop always starts at degree 1.
                        GenericGF field = GenericGF.FIELD_285_256;
                        ArrayList generators = new ArrayList<>();
                        generators.add(new GenericGFPoly(field, new int[]{1}));
                        // A block with no EC bytes, or with no data bytes, is rejected before the
                        // generator is built.
                        if (ecSize == 0) {
                            throw new IllegalArgumentException("No error correction bytes");
                        }
                        int dataCount = totalSize - ecSize;
                        if (dataCount <= 0) {
                            throw new IllegalArgumentException("No data bytes provided");
                        }
                        if (ecSize >= generators.size()) {
                            GenericGFPoly lastGenerator = (GenericGFPoly) generators.get(generators.size() - 1);
                            for (int degree = generators.size(); degree <= ecSize; degree++) {
                                int[] factor = new int[2];
                                factor[0] = 1;
                                int exponent = degree - 1 + field.generatorBase;
                                factor[1] = field.expTable[exponent];
                                lastGenerator = lastGenerator.multiply(new GenericGFPoly(field, factor));
                                generators.add(lastGenerator);
                            }
                        }
                        GenericGFPoly generator = (GenericGFPoly) generators.get(ecSize);
                        int[] infoCoefficients = new int[dataCount];
                        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataCount);
                        if (dataCount == 0) {
                            throw new IllegalArgumentException();
                        }
                        // Leading zero coefficients are dropped, and an all-zero block collapses
                        // to the single coefficient 0. For data 0,0,7,9 the polynomial keeps 7,9.
                        if (dataCount > 1 && infoCoefficients[0] == 0) {
                            int firstNonZero;
                            for (firstNonZero = 1; firstNonZero < dataCount && infoCoefficients[firstNonZero] == 0; firstNonZero++) {}
                            if (firstNonZero == dataCount) {
                                infoCoefficients = new int[]{0};
                            } else {
                                int trimmedLength = dataCount - firstNonZero;
                                int[] trimmed = new int[trimmedLength];
                                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                                infoCoefficients = trimmed;
                            }
                        }
                        if (ecSize < 0) {
                            throw new IllegalArgumentException();
                        }
                        int infoLength = infoCoefficients.length;
                        // shifted holds the data followed by ecSize zero slots. This is the
                        // dividend whose remainder supplies the EC bytes. Multiplying each
                        // coefficient by 1 leaves it unchanged.
                        int[] shifted = new int[infoLength + ecSize];
                        for (int k = 0; k < infoLength; k++) {
                            shifted[k] = field.multiply(infoCoefficients[k], 1);
                        }
                        GenericGFPoly remainder = new GenericGFPoly(field, shifted);
                        if (!field.equals(generator.field)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                        if (generator.isZero()) {
                            throw new IllegalArgumentException("Divide by 0");
                        }
                        // Long division: each pass scales the generator by the remainder's leading
                        // coefficient times the inverse of the generator's leading coefficient. It
                        // shifts the result by the degree gap and adds it in, which cancels the
                        // leading term in this characteristic-2 field. The loop ends when the
                        // remainder's degree drops below the generator's or the remainder becomes
                        // zero. Only the remainder, index 1 of the pair, is used.
                        GenericGFPoly quotient = field.zero;
                        int inverseLeading = field.inverse(generator.getCoefficient(generator.getDegree()));
                        GenericGFPoly term;
                        for (; remainder.getDegree() >= generator.getDegree() && !remainder.isZero(); remainder = remainder.add(term)) {
                            int degreeDifference = remainder.getDegree() - generator.getDegree();
                            int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
                            term = generator.multiplyByMonomial(degreeDifference, scale);
                            quotient = quotient.add(field.monomial(degreeDifference, scale));
                        }
                        int[] ecCoefficients = (new GenericGFPoly[]{quotient, remainder})[1].coefficients;
                        // A remainder shorter than ecSize had leading zeros, and these are written
                        // back as zeros first so the EC bytes keep their positions. With ecSize 10
                        // and an 8-coefficient remainder, zeros go at toEncode[dataCount] and
                        // toEncode[dataCount + 1].
                        int zeroPadding = ecSize - ecCoefficients.length;
                        for (int k = 0; k < zeroPadding; k++) {
                            toEncode[dataCount + k] = 0;
                        }
                        System.arraycopy(ecCoefficients, 0, toEncode, dataCount + zeroPadding, ecCoefficients.length);
                        byte[] blockEc = new byte[ecSize];
                        for (int k = 0; k < ecSize; k++) {
                            // dataCount equals blockDataSize here, so these are exactly the ecSize
                            // slots filled above. The byte cast keeps the low 8 bits.
                            blockEc[k] = (byte) toEncode[blockDataSize + k];
                        }
                        // c6.a_2 keeps the data bytes as field a and the EC bytes as field b,
                        // which the interleaving loops read back.
                        blocks.add(new c6.a_2(blockData, blockEc));
                        // These maxima bound the interleaving loops, which must reach the last
                        // byte of the longest block.
                        maxDataBytes = Math.max(maxDataBytes, blockDataSize);
                        maxEcBytes = Math.max(maxEcBytes, ecSize);
                        dataOffset += dataBytesInBlock[0];
                        blockId++;
                    }
                    // dataOffset must have used up every data byte, or the blocks did not cover
                    // the whole stream.
                    if (dataBytes != dataOffset) {
                        throw new WriterException("Data bytes does not match offset");
                    }
                    // Interleave the data bytes, then the error correction bytes, of all blocks
                    BitArray finalBits = new BitArray();
                    // Byte i of every block is written before byte i + 1 of any block, and blocks
                    // too short for an index are skipped. With data sizes 15, 15, 16, 16, index 15
                    // takes bytes only from the last two blocks.
                    for (int index = 0; index < maxDataBytes; index++) {
                        int size = blocks.size();
                        int position = 0;
                        while (position < size) {
                            Object item = blocks.get(position);
                            position++;
                            byte[] blockDataBytes = ((c6.a_2) item).a;
                            if (index < blockDataBytes.length) {
                                // appendBits with 8 bits writes the low 8 bits of the
                                // sign-extended byte, so a negative byte still adds its original
                                // bit pattern.
                                finalBits.appendBits(blockDataBytes[index], 8);
                            }
                        }
                    }
                    for (int index = 0; index < maxEcBytes; index++) {
                        int size = blocks.size();
                        int position = 0;
                        while (position < size) {
                            Object item = blocks.get(position);
                            position++;
                            byte[] blockEcBytes = ((c6.a_2) item).b;
                            if (index < blockEcBytes.length) {
                                finalBits.appendBits(blockEcBytes[index], 8);
                            }
                        }
                    }
                    // The interleaved stream must be exactly totalBytes long before it is placed
                    // in the matrix.
                    if (totalBytes != finalBits.getSizeInBytes()) {
                        String message = org.bouncycastle.jce.provider.a_2.h("Interleaving error: ", totalBytes, " and ")
                                .append(finalBits.getSizeInBytes()).append(" differ.").toString();
                        throw new WriterException(message);
                    }
                    // The side grows by 4 modules per version: version 1 gives 21 and version 40
                    // gives 177.
                    int dimension = version.getVersionNumber() * 4 + 17;
                    ByteMatrix matrix = new ByteMatrix(dimension, dimension);
                    // The matrix is square, so height and width both equal dimension; both serve
                    // the mask scoring and the scaling below.
                    int height = matrix.getHeight();
                    EncodeHintType maskKey = EncodeHintType.QR_MASK_PATTERN;
                    int maskPattern;
                    // A requested mask outside 0..7 is treated as absent and starts the search
                    // below.
                    if (hints.containsKey(maskKey)) {
                        maskPattern = Integer.parseInt(hints.get(maskKey).toString());
                        if ((maskPattern >= 0 && maskPattern < 8 ? 1 : 0) == 0) {
                            maskPattern = -1;
                        }
                    } else {
                        maskPattern = -1;
                    }
                    int width = matrix.getWidth();
                    // Without a valid requested mask, pick the one with the lowest penalty score
                    if (maskPattern == -1) {
                        maskPattern = -1;
                        int minPenalty = Integer.MAX_VALUE;
                        // All eight masks are tried in turn on the same matrix through c6.c_2.b,
                        // and each is scored from the cells that follow. The strict < keeps the
                        // lowest-numbered mask on ties.
                        for (int candidate = 0; candidate < 8; candidate++) {
                            c6.c_2.b(finalBits, ecLevel, version, candidate, matrix);
                            // The two run scores come from c6.c_2.a, called once with true and
                            // once with false, and are summed.
                            int horizontalRuns = c6.c_2.a(matrix, true);
                            int runPenalty = c6.c_2.a(matrix, false) + horizontalRuns;
                            byte[][] cells = matrix.getArray();
                            int sameColorSquares = 0;
                            // Each 2x2 square of four equal cells adds 3. x and y stop one short
                            // of the edge so that x + 1 and y + 1 stay in range. Overlapping
                            // squares each count, so a 3 by 2 patch of one colour counts two
                            // squares.
                            for (int y = 0; y < height - 1; y++) {
                                byte[] row = cells[y];
                                int nextX;
                                for (int x = 0; x < width - 1; x = nextX) {
                                    byte cell = row[x];
                                    nextX = x + 1;
                                    if (cell == row[nextX]) {
                                        byte[] nextRow = cells[y + 1];
                                        if (cell == nextRow[x] && cell == nextRow[nextX]) {
                                            sameColorSquares++;
                                        }
                                    }
                                }
                            }
                            int squarePenalty = sameColorSquares * 3 + runPenalty;
                            int finderLikePatterns = 0;
                            for (int y = 0; y < height; y++) {
                                for (int x = 0; x < width; x++) {
                                    byte[] row = cells[y];
                                    int patternEnd = x + 6;
                                    // A horizontal 1,0,1,1,1,0,1 run adds 40 when the four cells
                                    // before it or the four after it are all 0. The before side is
                                    // tested only when x is at least 4, and the after side only
                                    // when x + 11 fits in the row, so a run near an edge counts
                                    // only if the other side qualifies.
                                    if (patternEnd < width && (row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1
                                            && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[patternEnd] == 1)) {
                                        int scan = x - 4;
                                        int whiteBefore;
                                        beforeCheck: {
                                            if (scan >= 0 && row.length >= x) {
                                                while (true) {
                                                    if (scan >= x) {
                                                        whiteBefore = 1;
                                                        break beforeCheck;
                                                    }
                                                    if (row[scan] == 1) {
                                                        break;
                                                    }
                                                    scan++;
                                                }
                                            }
                                            whiteBefore = 0;
                                        }
                                        if (whiteBefore == 0) {
                                            int scanAfter = x + 7;
                                            int afterEnd = x + 11;
                                            int whiteAfter;
                                            afterCheck: {
                                                if (scanAfter >= 0 && row.length >= afterEnd) {
                                                    while (true) {
                                                        if (scanAfter >= afterEnd) {
                                                            whiteAfter = 1;
                                                            break afterCheck;
                                                        }
                                                        if (row[scanAfter] == 1) {
                                                            break;
                                                        }
                                                        scanAfter++;
                                                    }
                                                }
                                                whiteAfter = 0;
                                            }
                                            if (whiteAfter != 0) {
                                                finderLikePatterns++;
                                            }
                                        } else {
                                            finderLikePatterns++;
                                        }
                                    }
                                    int columnEnd = y + 6;
                                    // The vertical test mirrors the horizontal one down column x.
                                    // Its continue skips only this cell's count, since nothing
                                    // else follows in the inner loop.
                                    if (columnEnd < height && cells[y][x] == 1 && cells[y + 1][x] == 0 && cells[y + 2][x] == 1
                                            && cells[y + 3][x] == 1 && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                                            && cells[columnEnd][x] == 1) {
                                        int scan = y - 4;
                                        int whiteAbove;
                                        aboveCheck: {
                                            if (scan >= 0 && cells.length >= y) {
                                                while (true) {
                                                    if (scan >= y) {
                                                        whiteAbove = 1;
                                                        break aboveCheck;
                                                    }
                                                    if (cells[scan][x] == 1) {
                                                        break;
                                                    }
                                                    scan++;
                                                }
                                            }
                                            whiteAbove = 0;
                                        }
                                        if (whiteAbove == 0) {
                                            int scanBelow = y + 7;
                                            int belowEnd = y + 11;
                                            int whiteBelow;
                                            belowCheck: {
                                                if (scanBelow >= 0 && cells.length >= belowEnd) {
                                                    while (true) {
                                                        if (scanBelow >= belowEnd) {
                                                            whiteBelow = 1;
                                                            break belowCheck;
                                                        }
                                                        if (cells[scanBelow][x] == 1) {
                                                            break;
                                                        }
                                                        scanBelow++;
                                                    }
                                                }
                                                whiteBelow = 0;
                                            }
                                            if (whiteBelow == 0) {
                                                continue;
                                            }
                                        }
                                        finderLikePatterns++;
                                    }
                                }
                            }
                            int finderPenalty = finderLikePatterns * 40 + squarePenalty;
                            int darkCells = 0;
                            for (int y = 0; y < height; y++) {
                                byte[] row = cells[y];
                                for (int x = 0; x < width; x++) {
                                    if (row[x] == 1) {
                                        darkCells++;
                                    }
                                }
                            }
                            int cellCount = height * width;
                            // The balance term adds 10 for every 5% step away from half dark,
                            // rounded down. On a 21 by 21 matrix (441 cells), 250 dark cells give
                            // |500 - 441| = 59 and 590 / 441 = 1, so 10. 220 dark cells give 1 and
                            // 10 / 441 = 0, so 0.
                            int penalty = Math.abs(darkCells * 2 - cellCount) * 10 / cellCount * 10 + finderPenalty;
                            if (penalty < minPenalty) {
                                minPenalty = penalty;
                                maskPattern = candidate;
                            }
                        }
                    }
                    // The chosen or requested mask is applied here. On the search path this call
                    // is needed because the loop's last call used candidate 7.
                    c6.c_2.b(finalBits, ecLevel, version, maskPattern, matrix);
                    // The module size is the largest whole number of pixels that fits the code and
                    // its quiet zone into at least 720 pixels. Version 1 (21 modules, 23 with
                    // margins) gets 720 / 23 = 31 pixels each, a 651-pixel code and an offset of
                    // (720 - 651) / 2 = 34. Version 40 (179 with margins) gets 4 pixels each and
                    // an offset of 6.
                    int quietZoneTotal = quietZone * 2;
                    int paddedWidth = width + quietZoneTotal;
                    int paddedHeight = quietZoneTotal + height;
                    int outputWidth = Math.max(720, paddedWidth);
                    int outputHeight = Math.max(720, paddedHeight);
                    int multiple = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
                    int leftPadding = (outputWidth - width * multiple) / 2;
                    int outputY = (outputHeight - height * multiple) / 2;
                    // Each module equal to 1 becomes a multiple by multiple square of set bits;
                    // every other pixel stays clear and later turns white.
                    BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
                    int inputY = 0;
                    while (inputY < height) {
                        int outputX = leftPadding;
                        int inputX = 0;
                        while (inputX < width) {
                            if (matrix.get(inputX, inputY) == 1) {
                                bitMatrix.setRegion(outputX, outputY, multiple, multiple);
                            }
                            inputX++;
                            outputX += multiple;
                        }
                        inputY++;
                        outputY += multiple;
                    }
                    int bitmapWidth = bitMatrix.getWidth();
                    int bitmapHeight = bitMatrix.getHeight();
                    int[] pixels = new int[bitmapWidth * bitmapHeight];
                    // Set bits become Color.BLACK and clear bits Color.WHITE, one int per pixel in
                    // the array that createBitmap reads.
                    for (int y = 0; y < bitmapHeight; y++) {
                        int rowWidth = bitMatrix.getWidth();
                        for (int x = 0; x < rowWidth; x++) {
                            // Pixels are stored row by row.
                            pixels[bitMatrix.getWidth() * y + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                        }
                    }
                    // cached is reassigned before composer.f0 receives it, so the code after the
                    // if uses one variable whether the bitmap was just built or read back.
                    cached = Bitmap.createBitmap(pixels, bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(cached, "createBitmap(...)");
                    composer.f0(cached);
                }
                Bitmap bitmap = (Bitmap) cached;
                n1.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(modifier, u1.o_2.c,
                        ((x2_2) composer.j(y2_2.a)).c), 12);
                n1.j_2 center = n1.c_2.e;
                j2.n0_2 boxPolicy = a0.n_2.d(center, false);
                int hashCode = Long.hashCode(composer.T);
                w1_2 localMap = composer.l();
                n1.r_2 materialized = n1.a_2.c(composer, paddedModifier);
                l2.j_2.o.getClass();
                l2.h_2 constructor = l2.i_2.b;
                // composer.k gets constructor when composer.S is true, and composer.i0 is called
                // otherwise. Both paths then set the measure policy, local map, composite hash and
                // modifier, in that order.
                composer.Y();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.i0();
                }
                b1.b_2.u(composer, l2.i_2.f, boxPolicy);
                b1.b_2.u(composer, l2.i_2.e, localMap);
                l2.g setCompositeKeyHash = l2.i_2.g_2;
                // The hash write through org.bouncycastle.jce.provider.a_2.l happens only when
                // composer.S is true or composer.K differs from hashCode.
                if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                    org.bouncycastle.jce.provider.a_2.l(hashCode, composer, hashCode, setCompositeKeyHash);
                }
                b1.b_2.u(composer, l2.i_2.d, materialized);
                u1.e_2 imageBitmap = new u1.e_2(bitmap);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // The painter is rebuilt only when composer.f returns true for imageBitmap or
                // nothing is stored yet; otherwise the stored one is reused.
                boolean bitmapChanged = composer.f(imageBitmap);
                Object painter = composer.K();
                if (bitmapChanged || painter == empty) {
                    int bitmapWidth = bitmap.getWidth();
                    // Width in the high 32 bits, height in the low 32 bits
                    long size = bitmap.getHeight() & 0xffffffffL | (long) bitmapWidth << 32;
                    // A 720 by 720 bitmap packs to 720 × 2^32 + 720 = 3092376453840. The
                    // 0xffffffffL mask keeps the height out of the upper half.
                    y1.a_2 bitmapPainter = new y1.a_2(imageBitmap, size);
                    bitmapPainter.g = 0;
                    composer.f0(bitmapPainter);
                    painter = bitmapPainter;
                }
                u6.y_2.b((y1.a_2) painter, fillElement, center, j2.i_2.a, composer, 432);
                composer.p(true);
            } else {
                composer.Q();
            }
            // When composer.r returns a scope, its d field gets a ContentWrapper with the original
            // content, modifier and changed (not dirty). The last argument is 0 here, while
            // UppercaseLabel passes 1.
            c2_2 scope = composer.r();
            if (scope != null) {
                scope.d = new ContentWrapper(content, modifier, changed, 0);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked WriterException included, is rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    public static final void UppercaseLabel(String text, n1.r_2 modifier, b1.u_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.W(-208242826);
        // The modifier slot is forced to 0x30 without asking composer.f, so only text and bit 0
        // decide the result of the 0x13 test.
        int dirty = changed | (composer.f(text) ? 4 : 2) | 0x30;
        n1.r_2 actualModifier;
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            // Locale.ROOT gives the same upper-casing on every device; under a Turkish locale "i"
            // would become a dotted capital instead of "I".
            String upperText = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
            w2.m0_2 style = ((r3_2) composer.j(s3_2.a)).n;
            long color = ((y0.q0_2) composer.j(y0.s0_2.a)).s;
            n1.o_2 companion = n1.o_2.a;
            // The text is laid out on n1.o_2.a through b_2.h with 4, not on modifier. When the
            // body runs, that companion is what the restart wrapper receives.
            l3_2.b(upperText, androidx.compose.foundation.layout.b_2.h(companion, 4, 0.0F, 2), color, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, style, composer, 0, 0, 65528);
            actualModifier = companion;
        } else {
            composer.Q();
            actualModifier = modifier;
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentWrapper(text, actualModifier, changed, 1);
        }
    }

    public static final void InfoRow(String label, String value, boolean accentValue, n1.r_2 modifier, boolean singleLine, b1.u_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        composer.W(201526648);
        // Slots: label uses bits 1–3, value 4–6, accentValue 7–9, modifier 10–12 and singleLine
        // 13–15. Bits 4, 8 and 16 of defaults mark those last three as defaulted, and their slots
        // are then filled with 0x180, 0xc00 or 0x6000 without asking the composer.
        int flags = (composer.f(label) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            flags |= composer.f(value) ? 32 : 16;
        }
        int accentDefault = defaults & 4;
        if (accentDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.g(accentValue) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int dirty;
        n1.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = flags | 0xc00;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = flags | (composer.f(modifier) ? 2048 : 1024);
        }
        int singleLineDefault = defaults & 0x10;
        if (singleLineDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(singleLine) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low marker bit of all five slots, and 9362 is those five
        // markers with bit 0 clear.
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are substituted only when the body runs: accentValue becomes false,
            // modifier n1.o_2.a and singleLine false. On the skip path the wrapper below gets the
            // arguments as passed.
            if (accentDefault != 0) {
                accentValue = false;
            }
            n1.o_2 companion = n1.o_2.a;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.c, n1.c_2.n, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            w1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, actualModifier);
            l2.j_2.o.getClass();
            l2.h_2 constructor = l2.i_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            b1.b_2.u(composer, l2.i_2.f, columnPolicy);
            b1.b_2.u(composer, l2.i_2.e, localMap);
            l2.g setCompositeKeyHash = l2.i_2.g_2;
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                org.bouncycastle.jce.provider.a_2.l(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            b1.b_2.u(composer, l2.i_2.d, materialized);
            h3_2 typographyLocal = s3_2.a;
            w2.m0_2 labelStyle = ((r3_2) composer.j(typographyLocal)).n;
            h3_2 colorSchemeLocal = y0.s0_2.a;
            // The label uses colour field s and the value uses field q of the same colour-scheme
            // local, with a 2-unit spacer from c_2.c between them.
            l3_2.b(label, null, ((y0.q0_2) composer.j(colorSchemeLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0,
                    65530);
            a0.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion, 2));
            w2.m0_2 valueStyle;
            // With accentValue set, style h passes through w2.m0_2.a together with
            // AppTheme.accentFontFamily; otherwise h is used as is. Each branch calls composer.V
            // with its own key, and both reach the one composer.p(false) after the if.
            if (accentValue) {
                composer.V(-21580391);
                valueStyle = w2.m0_2.a(((r3_2) composer.j(typographyLocal)).h, 0L, 0L, null, AppTheme.accentFontFamily, 0L, 0L, null, 16777183);
            } else {
                composer.V(-21578675);
                valueStyle = ((r3_2) composer.j(typographyLocal)).h;
            }
            composer.p(false);
            // singleLine puts 1 in that argument position of l3_2.b, and otherwise
            // Integer.MAX_VALUE.
            l3_2.b(value, null, ((y0.q0_2) composer.j(colorSchemeLocal)).q, 0L, null, 0L, null, 0L, 2, false, singleLine ? 1 : Integer.MAX_VALUE, 0,
                    valueStyle, composer, dirty >> 3 & 0xe, 48, 55290);
            composer.p(true);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleRowWrapper(label, value, accentValue, actualModifier, singleLine, changed, defaults);
        }
    }

    public static final void ContentBox(j1.e_2 content, b1.u_2 composer, int changed) {
        composer.W(144291993);
        // No dirty mask is built; changed alone decides, and the second argument to composer.N is
        // false only when (changed & 3) equals 2.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The row spaces its children by Dimens.rowSpacing through a0.j_2.g and uses alignment
            // n1.c_2.k; content is then invoked with a0.x0_2.a, the composer and 54.
            a0.v0 rowPolicy = a0.t0.a(a0.j_2.g(Dimens.rowSpacing), n1.c_2.k, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            w1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, fillElement);
            l2.j_2.o.getClass();
            l2.h_2 constructor = l2.i_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            b1.b_2.u(composer, l2.i_2.f, rowPolicy);
            b1.b_2.u(composer, l2.i_2.e, localMap);
            l2.g setCompositeKeyHash = l2.i_2.g_2;
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                org.bouncycastle.jce.provider.a_2.l(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            b1.b_2.u(composer, l2.i_2.d, materialized);
            content.invoke(a0.x0_2.a, composer, 54);
            composer.p(true);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentBoxBody(content, changed, 2);
        }
    }

    public static final void HeightSpacer(float height, b1.u_2 composer, int changed) {
        composer.W(800789521);
        int dirty;
        // composer.c(height) is consulted only when bits 1–2 of changed are clear; otherwise the
        // caller's bits are used unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.c(height) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            a0.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(n1.o_2.a, height));
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SpacerContent(height, changed);
        }
    }

    public static final void WidthSpacer(float width, b1.u_2 composer, int changed) {
        composer.W(-1008778587);
        // Unlike HeightSpacer, width never goes through the composer, so changed alone decides.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            a0.d_2.a(composer, androidx.compose.foundation.layout.c_2.m(width));
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DividerContent(width, changed);
        }
    }

    public static final void StatusCard(StatusKind status, z1.f_2 icon, String title, String subtitle, boolean pulsing, b1.u_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.W(817210767);
        // status gets no marker of its own beyond what changed carries. icon, title and subtitle
        // take slots 4–6, 7–9 and 10–12, and pulsing takes 13–15.
        int dirty = (composer.f(icon) ? 32 : 16) | changed | (composer.f(title) ? 256 : 128) | (composer.f(subtitle) ? 2048 : 1024);
        int pulsingDefault = defaults & 0x10;
        if (pulsingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(pulsing) ? 16384 : 8192;
        }
        if (composer.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (pulsingDefault != 0) {
                pulsing = false;
            }
            // The content colour tints the icon. The container colour goes through s.r0_2.a, and
            // its result, animatedContainer, is read further down as the background of the
            // 112-size box.
            Pair colors = resolveColors(status, composer);
            long contentColor = ((u1.o_2) colors.getFirst()).a;
            g3_2 animatedContainer = s.r0_2.a(((u1.o_2) colors.getSecond()).a, null, composer, 384, 10);
            b1.b1_2 empty = b1.n_2.a;
            float pulse;
            // The pulsing branch stores a t.c0_2 and a t.a0_2 running from 0.55 to 1.0, with a 900
            // tween repeated in Reverse, each created only when nothing is stored yet.
            // cachedUpdate is rebuilt when composer.h reports repeatable, and cachedEffect when it
            // reports transition.
            if (pulsing) {
                composer.V(1651552519);
                Object cachedTransition = composer.K();
                if (cachedTransition == empty) {
                    cachedTransition = new t.c0_2();
                    composer.f0(cachedTransition);
                }
                t.c0_2 transition = (t.c0_2) cachedTransition;
                transition.a(0, composer);
                q1_2 tween = t.d_2.k(900, 0, null, 6);
                t.z_2 repeatable = new t.z_2(tween, t.j0_2.Reverse, 0);
                Float from = 0.55F;
                Float to = 1.0F;
                Object cachedAnimation = composer.K();
                if (cachedAnimation == empty) {
                    cachedAnimation = new t.a0_2(transition, from, to, repeatable);
                    composer.f0(cachedAnimation);
                }
                t.a0_2 animation = (t.a0_2) cachedAnimation;
                boolean specChanged = composer.h(repeatable);
                Object cachedUpdate = composer.K();
                if (specChanged || cachedUpdate == empty) {
                    cachedUpdate = new DeferredStateAction(from, animation, to, repeatable, 1);
                    composer.f0(cachedUpdate);
                }
                b1.b_2.g((Function0) cachedUpdate, composer);
                boolean transitionChanged = composer.h(transition);
                Object cachedEffect = composer.K();
                if (transitionChanged || cachedEffect == empty) {
                    cachedEffect = new a0.n0_2(13, transition, animation);
                    composer.f0(cachedEffect);
                }
                b1.b_2.c(animation, (Function1) cachedEffect, composer);
                // pulse is read from animation.c on each pass and passed to u6.y_2.n with the
                // 52-size icon modifier. Without pulsing it is fixed at 1.0.
                pulse = ((Number) animation.c.getValue()).floatValue();
                composer.p(false);
            } else {
                composer.V(-1577890257);
                composer.p(false);
                pulse = 1.0F;
            }
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            Object cachedSemantics = composer.K();
            if (cachedSemantics == empty) {
                cachedSemantics = new app.ui.mapping.MappingFunction(7);
                composer.f0(cachedSemantics);
            }
            n1.r_2 columnModifier = t2.l_2.a(fillElement, (Function1) cachedSemantics);
            n1.h_2 horizontalAlignment = n1.c_2.p;
            a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.c, horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            w1_2 localMap = composer.l();
            n1.r_2 materialized = n1.a_2.c(composer, columnModifier);
            l2.j_2.o.getClass();
            l2.h_2 constructor = l2.i_2.b;
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            l2.g setMeasurePolicy = l2.i_2.f;
            b1.b_2.u(composer, setMeasurePolicy, columnPolicy);
            l2.g setLocalMap = l2.i_2.e;
            b1.b_2.u(composer, setLocalMap, localMap);
            l2.g setCompositeKeyHash = l2.i_2.g_2;
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                org.bouncycastle.jce.provider.a_2.l(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            l2.g setModifier = l2.i_2.d;
            b1.b_2.u(composer, setModifier, materialized);
            n1.o_2 companion = n1.o_2.a;
            // The box background is read from animatedContainer here, so each new value reaches
            // the drawn box on recomposition.
            n1.r_2 iconBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(companion, 112),
                    ((u1.o_2) animatedContainer.getValue()).a, g0.e_2.a);
            j2.n0_2 boxPolicy = a0.n_2.d(n1.c_2.e, false);
            int boxHashCode = Long.hashCode(composer.T);
            w1_2 boxLocalMap = composer.l();
            n1.r_2 boxMaterialized = n1.a_2.c(composer, iconBackground);
            // The inner box repeats the column's node steps with its own policy, local map and
            // hash, and reuses constructor and the setters fetched for the column.
            composer.Y();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            b1.b_2.u(composer, setMeasurePolicy, boxPolicy);
            b1.b_2.u(composer, setLocalMap, boxLocalMap);
            if (composer.S || !Intrinsics.areEqual(composer.K(), boxHashCode)) {
                org.bouncycastle.jce.provider.a_2.l(boxHashCode, composer, boxHashCode, setCompositeKeyHash);
            }
            b1.b_2.u(composer, setModifier, boxMaterialized);
            g1_2.b(icon, null, u6.y_2.n(androidx.compose.foundation.layout.c_2.i(companion, 52), pulse), contentColor, composer,
                    dirty >> 3 & 0xe | 0x30, 0);
            composer.p(true);
            a0.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion, Dimens.iconGap));
            h3_2 typographyLocal = s3_2.a;
            w2.m0_2 titleStyle = ((r3_2) composer.j(typographyLocal)).c;
            h3_2 colorSchemeLocal = y0.s0_2.a;
            l3_2.b(title, null, ((y0.q0_2) composer.j(colorSchemeLocal)).q, 0L, null, 0L, new h3.k(3), 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty >> 6 & 0xe, 0, 65018);
            // The subtitle and its gap are left out when subtitle is null or when StringsKt.isBlank
            // returns true for it.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                composer.V(1570865758);
                float gap = Dimens.textGap;
                a0.d_2.a(composer, androidx.compose.foundation.layout.c_2.c(companion, gap));
                w2.m0_2 subtitleStyle = ((r3_2) composer.j(typographyLocal)).j;
                long subtitleColor = ((y0.q0_2) composer.j(colorSchemeLocal)).s;
                l3_2.b(subtitle, androidx.compose.foundation.layout.b_2.h(companion, gap, 0.0F, 2), subtitleColor, 0L, null, 0L, new h3.k(3), 0L,
                        0, false, 0, 0, subtitleStyle, composer, dirty >> 9 & 0xe | 0x30, 0, 65016);
            } else {
                composer.V(1566905353);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // The wrapper gets pulsing after substitution when the body ran, and the argument as
            // passed when it was skipped.
            scope.d = new InfoCardContent(status, icon, title, subtitle, pulsing, changed, defaults);
        }
    }

    public static final void NoticeCard(StatusKind status, String title, String subtitle, Function3 trailingContent, b1.u_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        composer.W(1551725481);
        // title takes slot 4–6 and subtitle 7–9; trailingContent uses composer.h for slot 10–12,
        // and status has no marker beyond what changed carries.
        int dirty = (composer.f(title) ? 32 : 16) | changed | (composer.f(subtitle) ? 256 : 128);
        int trailingDefault = defaults & 8;
        Function3 actualTrailing;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            actualTrailing = trailingContent;
        } else if ((changed & 0xc00) == 0) {
            actualTrailing = trailingContent;
            dirty |= composer.h(trailingContent) ? 2048 : 1024;
        } else {
            actualTrailing = trailingContent;
        }
        // 0x493 keeps bit 0 and the low marker bits of the four slots, and 1170 is those markers
        // with bit 0 clear.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            if (trailingDefault != 0) {
                // A defaulted trailingContent becomes null, and that null is what both
                // ServerInfoSection and the restart wrapper receive.
                actualTrailing = null;
            }
            Pair colors = resolveColors(status, composer);
            long contentColor = ((u1.o_2) colors.getFirst()).a;
            long containerColor = ((u1.o_2) colors.getSecond()).a;
            d3_2.a(androidx.compose.foundation.layout.c_2.a, ((x2_2) composer.j(y2_2.a)).d, containerColor, 0L, 0.0F, 0.0F,
                    j1.j_2.d(176244270, new ServerInfoSection(title, contentColor, subtitle, actualTrailing), composer), composer, 12582918, 120);
        } else {
            composer.Q();
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ServerDecisionRow(status, title, subtitle, actualTrailing, changed, defaults);
        }
    }

    public static final void ColoredSurface(n1.r_2 modifier, long color, j1.e_2 content, b1.u_2 composer, int changed, int defaults) {
        composer.W(-577338019);
        // The modifier slot is forced to 6. colour asks composer.e only when it is not defaulted
        // and bits 4–6 of changed are clear, and content asks composer.h when bits 7–9 are clear.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            int colorFlag;
            if ((defaults & 2) == 0 && composer.e(color)) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            dirty |= colorFlag;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        n1.r_2 actualModifier;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                // Clearing ~0x70 drops the colour slot, so the flags passed on below do not
                // describe a default colour as the caller's.
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
                actualModifier = modifier;
            } else {
                int colorDefault = defaults & 2;
                actualModifier = n1.o_2.a;
                if (colorDefault != 0) {
                    color = ((y0.q0_2) composer.j(y0.s0_2.a)).I;
                    dirty &= ~0x70;
                }
            }
            composer.q();
            // dirty << 3 & 0x380 moves the colour bits from slot 4–6 to slot 7–9, the slot of
            // d3_2.a's third argument, which is color; 0xc00000 is OR-ed in as is.
            d3_2.a(actualModifier.d(androidx.compose.foundation.layout.c_2.a), ((x2_2) composer.j(y2_2.a)).d, color, 0L, 0.0F, 0.0F,
                    j1.j_2.d(836793272, new ContentBoxBody(content), composer), composer, dirty << 3 & 0x380 | 0xc00000, 120);
        } else {
            composer.Q();
            actualModifier = modifier;
        }
        c2_2 scope = composer.r();
        if (scope != null) {
            // The wrapper receives the colour after any default substitution, and modifier as
            // n1.o_2.a whenever the default branch ran.
            scope.d = new ServerInviteOverlay(actualModifier, color, content, changed, defaults);
        }
    }

    /**
     * Captures System.currentTimeMillis() once, at first composition, in stored state. The effect
     * is created once and keyed on the constant Unit.INSTANCE, so recomposition does not restart it.
     * The result changes only when timeState is written.
     */
    public static final long rememberCurrentTime(b1.u_2 composer) {
        Object cachedState = composer.K();
        b1.b1_2 empty = b1.n_2.a;
        if (cachedState == empty) {
            // The time is read only when nothing is stored, so later passes keep the first value
            // until timeState itself is written.
            long currentTimeMillis = System.currentTimeMillis();
            cachedState = new MutableLongState(currentTimeMillis);
            composer.f0(cachedState);
        }
        MutableLongState timeState = (MutableLongState) cachedState;
        Object cachedEffect = composer.K();
        if (cachedEffect == empty) {
            cachedEffect = new app.rules.ExitNodeCoroutine(timeState, null, 5);
            composer.f0(cachedEffect);
        }
        b1.b_2.e(composer, (Function2) cachedEffect, Unit.INSTANCE);
        return timeState.getLongValue();
    }

    /**
     * Colours follow status.ordinal(), so reordering the StatusKind constants changes each
     * status's colours. A null status throws NullPointerException, and any ordinal above 3 throws
     * NoWhenBranchMatchedException.
     */
    public static final Pair resolveColors(StatusKind status, b1.u_2 composer) {
        // The colours are looked up through composer.j on every call, so a different StatusColors
        // provided under AppTheme.LocalStatusColors changes the result for the same status.
        StatusColors statusColors = (StatusColors) composer.j(AppTheme.LocalStatusColors);
        // Pair of (content color, container color) for the status
        switch (status.ordinal()) {
            case 0:
                return new Pair(new u1.o_2(statusColors.firstContent), new u1.o_2(statusColors.firstContainer));
            case 1:
                return new Pair(new u1.o_2(statusColors.secondContent), new u1.o_2(statusColors.secondContainer));
            case 2:
                return new Pair(new u1.o_2(statusColors.thirdContent), new u1.o_2(statusColors.thirdContainer));
            case 3:
                return new Pair(new u1.o_2(statusColors.fourthContent), new u1.o_2(statusColors.fourthContainer));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * T is inferred at the call site, and the cast to T is unchecked and erased, so the throwable
     * leaves unchanged even when it is checked, with no throws clause naming it. The
     * RuntimeException return type lets callers write throw rethrow(x) and end the path. The
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
