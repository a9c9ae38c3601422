/*
 * Holds one integer chosen at construction and implements many unrelated callback interfaces.
 * Several methods switch on that integer to choose which static handler, key parser or registrar
 * to call, so each instance serves one role. Launching a browser tab, rebuilding a subtitle cue
 * from a Bundle and the error callback ignore the integer entirely. The only shared state is that
 * final integer, so an instance can be reused and no call order is required.
 */
package app.delegate2;

import insets.ViewInsets;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;

import androidx.appcompat.app.G_2;

import proto.ChaChaKeyProto;
import proto.HmacKeyProto;
import proto.OutputPrefix;
import proto.XChaChaKeyProto;

import com.tornevo.core.activity.WorkshopActivity;
import com.tornevo.core.activity.WorkshopDetailsActivity;
import com.tornevo.core.fragment.NewDownloadPdfFragment;
import com.tornevo.core.fragment.NewDownloadVideoFragment;
import com.tornevo.core.fragment.ResultCallback;
import com.tornevo.core.fragment.ItemCallback;
import com.tornevo.core.fragment.FragmentCallback;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import java.security.GeneralSecurityException;

import app.ui.binding.TabIntent;

/**
 * One class stands in for many callbacks; the caller picks the behaviour by passing the matching
 * type code to the constructor.
 */
public final class TypeSwitchDelegate implements keys.KeyParser, tasks.FailureListener, media.BundleCreator, factory.ComponentCreator, insets.InsetsListener, FragmentCallback, ItemCallback, events.EventListener, ResultCallback, com.google.android.material.textfield.x_2, com.google.androidbrowserhelper.trusted.h {

    /**
     * The same value is read by several methods, each with its own codes: 0, 1 and 5 in key
     * parsing; 16 for insets; 8 to 10 for component creation; 22 to 24 for downloads. In each
     * switch, any other value falls to its default branch rather than failing.
     */
    public final int type;

    public TypeSwitchDelegate(int type) {
        this.type = type;
    }

    /**
     * Builds the tab intent, adds the optional package and trusted-activity extra, opens the URI,
     * then runs the completion. If launchUrl throws, the completion is not run.
     */
    @Override
    public final void a(LauncherActivity launcherActivity, browser.LaunchRequest launchRequest, String packageName, com.google.android.exoplayer2.ui.e_2 completion) {
        TabIntent tabIntent = launchRequest.intentBuilder.build();
        Intent intent = (Intent) tabIntent.intent;
        // A null package leaves the intent unrestricted, so the system picks the handler.
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        PackageManager packageManager = launcherActivity.getPackageManager();
        // The trusted-web-activity extra is set only when the device reports this system feature;
        // elsewhere the plain custom-tab intent is used.
        if (packageManager.hasSystemFeature("org.chromium.arc")) {
            intent.putExtra("android.support.customtabs.extra.LAUNCH_AS_TRUSTED_WEB_ACTIVITY", true);
        }
        tabIntent.launchUrl(launcherActivity, launchRequest.uri);
        completion.run();
    }

    // Bundle keys are the field indices written in base 36.
    @Override
    public final media.Restorable restoreFromBundle(Bundle bundle) {
        // Keys are derived, not literal: Integer.toString(10, 36) is "a", 11 is "b", up to 16
        // which is "g", while 0 to 9 stay as their digits.
        CharSequence charSequence = bundle.getCharSequence(Integer.toString(0, 36));
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
        Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Integer.toString(3, 36));
        // The minimum values here and below mark a field as unset; they are kept whenever the
        // matching key is absent.
        float line = -Float.MAX_VALUE;
        int lineType = Integer.MIN_VALUE;
        // Line value and line type are read only as a pair; if either key "4" or "5" is missing,
        // both keep their unset markers.
        if (!bundle.containsKey(Integer.toString(4, 36)) || !bundle.containsKey(Integer.toString(5, 36))) {
            line = -Float.MAX_VALUE;
        } else {
            float lineValue = bundle.getFloat(Integer.toString(4, 36));
            lineType = bundle.getInt(Integer.toString(5, 36));
            line = lineValue;
        }
        int lineAnchor = bundle.containsKey(Integer.toString(6, 36)) ? bundle.getInt(Integer.toString(6, 36)) : Integer.MIN_VALUE;
        float position = bundle.containsKey(Integer.toString(7, 36)) ? bundle.getFloat(Integer.toString(7, 36)) : -Float.MAX_VALUE;
        int positionAnchor = bundle.containsKey(Integer.toString(8, 36)) ? bundle.getInt(Integer.toString(8, 36)) : Integer.MIN_VALUE;
        float textSize = -Float.MAX_VALUE;
        int textSizeType = Integer.MIN_VALUE;
        // Text size needs both key "a" and key "9"; for example a bundle with "a"=12.5 but no "9"
        // leaves textSize at -Float.MAX_VALUE and textSizeType at Integer.MIN_VALUE.
        if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
            textSize = bundle.getFloat(Integer.toString(10, 36));
            textSizeType = bundle.getInt(Integer.toString(9, 36));
        }
        float size = bundle.containsKey(Integer.toString(11, 36)) ? bundle.getFloat(Integer.toString(11, 36)) : -Float.MAX_VALUE;
        float bitmapHeight = bundle.containsKey(Integer.toString(12, 36)) ? bundle.getFloat(Integer.toString(12, 36)) : -Float.MAX_VALUE;
        // The color is read whenever key "d" exists, but it counts as set only if key "e" also
        // holds true; otherwise the flag is cleared below while the color value stays.
        int windowColor = -16777216;
        boolean windowColorSet = false;
        if (bundle.containsKey(Integer.toString(13, 36))) {
            windowColor = bundle.getInt(Integer.toString(13, 36));
            windowColorSet = true;
        }
        if (!bundle.getBoolean(Integer.toString(14, 36), false)) {
            windowColorSet = false;
        }
        // The constructor takes textSizeType before textSize, the reverse of the order they were
        // read. Key "g" defaults to 0 rather than to an unset marker.
        return new subtitle.SubtitleCue(charSequence, alignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, bundle.containsKey(Integer.toString(15, 36)) ? bundle.getInt(Integer.toString(15, 36)) : Integer.MIN_VALUE, bundle.containsKey(Integer.toString(16, 36)) ? bundle.getFloat(Integer.toString(16, 36)) : 0.0f);
    }

    /**
     * Each branch casts the event object to the type its handler expects, so passing the wrong
     * kind of object for this type code throws ClassCastException.
     */
    @Override
    public final void onDownloadEvent(Object obj) {
        switch (this.type) {
            case 22:
                NewDownloadPdfFragment.handleItem((download.DownloadItem) obj);
                return;
            case 23:
                NewDownloadPdfFragment.handleRecord((download.DownloadRecord) obj);
                return;
            case 24:
                NewDownloadVideoFragment.handleItem((download.DownloadItem) obj);
                return;
            // Every type code other than 22 to 24 lands here.
            default:
                NewDownloadVideoFragment.handleRecord((download.DownloadRecord) obj);
                return;
        }
    }

    /**
     * Rebuilds a Tink key object from a serialized key: checks the type URL, parses the proto,
     * rejects any version but 0, maps the output prefix to a variant, then builds the key with the
     * key bytes and the holder's ID requirement.
     */
    @Override
    public final crypto.ParsedKey parseTinkKey(keys.PresenterHolder presenterHolder) throws GeneralSecurityException {
        AeadVariant variant;
        switch (this.type) {
            case 0:
                // A wrong type URL throws IllegalArgumentException outside the try, so it is not
                // turned into a GeneralSecurityException.
                if (!((String) presenterHolder.typeUrl).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaChaKeyProto keyProto = ChaChaKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h) presenterHolder.value, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefix outputPrefix = (OutputPrefix) presenterHolder.outputPrefixType;
                    int ordinal = outputPrefix.ordinal();
                    // The prefix is matched by enum ordinal: 1 gives the Tink variant, 2 and 4
                    // both give the crunchy variant, 3 gives no prefix, and any other ordinal
                    // throws with the prefix's number.
                    if (ordinal == 1) {
                        variant = AeadVariant.CHACHA_TINK;
                    } else if (ordinal == 2) {
                        variant = AeadVariant.CHACHA_CRUNCHY;
                    } else if (ordinal == 3) {
                        variant = AeadVariant.CHACHA_NO_PREFIX;
                    } else if (ordinal == 4) {
                        variant = AeadVariant.CHACHA_CRUNCHY;
                    } else {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.getNumber());
                    }
                    return ChaChaKey.create(variant, new com.google.android.exoplayer2.ui.a_2(util.ByteArrays.copyOf(keyProto.getKeyValue().r()), 5), (Integer) presenterHolder.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            case 1:
                if (!((String) presenterHolder.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h) presenterHolder.value, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    OutputPrefix outputPrefix = (OutputPrefix) presenterHolder.outputPrefixType;
                    int ordinal = outputPrefix.ordinal();
                    if (ordinal == 1) {
                        variant = AeadVariant.XCHACHA_TINK;
                    } else if (ordinal == 2) {
                        variant = AeadVariant.XCHACHA_CRUNCHY;
                    } else if (ordinal == 3) {
                        variant = AeadVariant.XCHACHA_NO_PREFIX;
                    } else if (ordinal == 4) {
                        variant = AeadVariant.XCHACHA_CRUNCHY;
                    } else {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix.getNumber());
                    }
                    return XChaChaKey.create(variant, new com.google.android.exoplayer2.ui.a_2(util.ByteArrays.copyOf(keyProto.getKeyValue().r()), 5), (Integer) presenterHolder.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            // Every type code except 0, 1 and 5 takes the HMAC branch; case 5 still matches even
            // though it appears after default.
            default:
                if (!((String) presenterHolder.typeUrl).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKeyProto keyProto = HmacKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h) presenterHolder.value, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    paramsbuild.HmacParamsBuilder paramsBuilder = new paramsbuild.HmacParamsBuilder();
                    paramsBuilder.keySize = null;
                    paramsBuilder.tagSize = null;
                    paramsBuilder.hashType = null;
                    paramsBuilder.variant = mac.MacVariant.HMAC_DEFAULT;
                    // Key size is the length of the stored key bytes, while tag size and hash come
                    // from the proto's params; build is left to validate the combination.
                    paramsBuilder.keySize = keyProto.getKeyValue().size();
                    paramsBuilder.tagSize = keyProto.getParams().getTagSize();
                    paramsBuilder.hashType = mac.HmacConversions.toHashType(keyProto.getParams().getHash());
                    paramsBuilder.variant = mac.HmacConversions.fromOutputPrefix((OutputPrefix) presenterHolder.outputPrefixType);
                    mac.HmacParams params = paramsBuilder.build();
                    keybuild.HmacKeyBuilder keyBuilder = new keybuild.HmacKeyBuilder();
                    keyBuilder.keyMaterial = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = params;
                    keyBuilder.keyMaterial = new com.google.android.exoplayer2.ui.a_2(util.ByteArrays.copyOf(keyProto.getKeyValue().r()), 5);
                    keyBuilder.idRequirement = (Integer) presenterHolder.idRequirement;
                    return keyBuilder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            case 5:
                if (!((String) presenterHolder.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    proto.AesCmacKeyProto keyProto = proto.AesCmacKeyProto.parseFrom((com.google.crypto.tink.shaded.protobuf.h) presenterHolder.value, com.google.crypto.tink.shaded.protobuf.o_2.a());
                    if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    builders.ParamsBuilder paramsBuilder = new builders.ParamsBuilder(7);
                    paramsBuilder.keySize = null;
                    paramsBuilder.tagSize = null;
                    paramsBuilder.variant = mac.MacVariant.CMAC_DEFAULT;
                    paramsBuilder.setKeySize(keyProto.getKeyValue().size());
                    int tagSize = keyProto.getParams().getTagSize();
                    // Tag sizes from 10 to 16 inclusive pass; 9 or 17 throws a
                    // GeneralSecurityException naming the size. It is not caught by the handler
                    // below, so its specific message is kept.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw new GeneralSecurityException(G_2.i(tagSize, "Invalid tag size for AesCmacParameters: "));
                    }
                    paramsBuilder.tagSize = tagSize;
                    paramsBuilder.variant = mac.AesCmacVariants.fromOutputPrefix((OutputPrefix) presenterHolder.outputPrefixType);
                    mac.AesCmacParams params = paramsBuilder.build();
                    builders.StatusHolder statusHolder = new builders.StatusHolder(0);
                    statusHolder.keyMaterial = null;
                    statusHolder.idRequirement = null;
                    statusHolder.parameters = params;
                    statusHolder.keyMaterial = new com.google.android.exoplayer2.ui.a_2(util.ByteArrays.copyOf(keyProto.getKeyValue().r()), 5);
                    statusHolder.idRequirement = (Integer) presenterHolder.idRequirement;
                    return statusHolder.build();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
        }
    }

    /**
     * Failures reported through this listener are ignored with no logging or retry.
     */
    @Override
    public final void onError(Exception exc) {
    }

    /**
     * Type 16 uses the workshop screen's inset handling; every other code uses the details
     * screen's.
     */
    @Override
    public final ViewInsets onApplyInsets(View view, ViewInsets windowInsets) {
        switch (this.type) {
            case 16:
                return WorkshopActivity.applyInsets(view, windowInsets);
            default:
                return WorkshopDetailsActivity.applyInsets(view, windowInsets);
        }
    }

    /**
     * Codes 8, 9 and 10 call the transport registrar's c, b and a respectively; any other code
     * builds the dynamic-links component from the same lookup.
     */
    @Override
    public final Object create(container.ComponentLookup componentLookup) {
        switch (this.type) {
            case 8:
                return TransportRegistrar.c(componentLookup);
            case 9:
                return TransportRegistrar.b(componentLookup);
            case 10:
                return TransportRegistrar.a(componentLookup);
            default:
                return FirebaseDynamicLinkRegistrar.a(componentLookup);
        }
    }
}
