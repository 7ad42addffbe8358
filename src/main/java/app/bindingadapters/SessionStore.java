/*
 * Wraps an encrypted SharedPreferences file named after the app and offers typed access to the
 * session: access token, token expiry, serialized user, remember-me and two boolean flags. The
 * constructor first ensures that an AES-256 GCM master key exists in the Android keystore. It then
 * registers Tink's configs, builds the key and value keysets, and only after that opens
 * EncryptedSharedPreferences with the same master key alias. One editor created there is shared by
 * every setter. Several methods are alternate names that read or write the same entries.
 */
package app.bindingadapters;


import kotlinx.serialization.json.Json;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import kotlin.jvm.internal.Reflection;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.KeyGenerator;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonKt;
import androidx.security.crypto.EncryptedSharedPreferences;
import com.google.crypto.tink.KeyTemplates;

public final class SessionStore {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * Shared by all setters, so each apply or commit also flushes anything else still pending on
     * it.
     */
    public final SharedPreferences.Editor editor;

    public SessionStore(Context context) {
        try {
            this.context = context;
            // The app name serves both as the preferences file name and as the file holding the
            // keysets.
            String string = context.getString(R.string.app_name);
            context.getApplicationContext();

            // Master key spec, validated before the key is created in the Android keystore
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check");
            int masterKeyValue = 256;
            // Each check throws IllegalArgumentException when the spec differs; with the spec
            // built above, all of them pass, for example getKeySize returns 256.
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException(new StringBuilder("invalid key size, want 256 bits got ")
                        .append(spec.getKeySize()).append(" bits").toString());
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException(new StringBuilder("invalid block mode, want GCM got ")
                        .append(Arrays.toString(spec.getBlockModes())).toString());
            }
            // The value 3 combines PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2), as the message
            // states.
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException(new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ")
                        .append(spec.getPurposes()).toString());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException(new StringBuilder("invalid padding mode, want NoPadding got ")
                        .append(Arrays.toString(spec.getEncryptionPaddings())).toString());
            }
            // Time-bound authentication is accepted, but a validity under one second is rejected;
            // this spec requests no authentication, so the check passes.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }

            String keystoreAlias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The key is generated only when the alias is absent; later constructions reuse the
            // existing key.
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // ProviderException is unchecked, so it is rewrapped as a checked
                    // GeneralSecurityException, which the outer catch then rethrows unchanged.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }

            String masterKeyAlias = spec.getKeystoreAlias();
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // Registration has to come before keysets are built and primitives are looked up,
            // because their key types resolve through these configs.
            DeterministicAeadConfig.register();
            AeadConfig.register();
            Context applicationContext = context.getApplicationContext();

            // Keysets for preference keys and values, kept in the preferences named after the app
            KeysetHandle keyKeysetHandle = new AndroidKeysetManager.Builder().withKeyTemplate(KeyTemplates.get(keyScheme.name()))
                    .withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                    string).withMasterKeyUri("android-keystore://" + masterKeyAlias).build().getKeysetHandle();
            KeysetHandle valueKeysetHandle = new AndroidKeysetManager.Builder().withKeyTemplate(KeyTemplates.get(valueScheme.name()))
                    .withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                    string).withMasterKeyUri("android-keystore://" + masterKeyAlias).build().getKeysetHandle();
            DeterministicAead deterministicAead = keyKeysetHandle.getPrimitive(DeterministicAead.class);
            Aead aead = valueKeysetHandle.getPrimitive(Aead.class);

            // Uses the same file name and master key alias as the keysets prepared above.
            this.prefs = EncryptedSharedPreferences.create(string, masterKeyAlias, applicationContext, keyScheme,
                    valueScheme);
            this.editor = this.prefs.edit();
        } catch (Throwable e) {
            // Any failure leaves the constructor as the original throwable, so a caller sees, for
            // example, GeneralSecurityException directly.
            throw sneakyThrow(e);
        }
    }

    public final String getAccessToken() {
        // Returns an empty string, not null, when no token has been stored.
        return prefs.getString("1", "");
    }

    public final int getTokenExpiry() {
        // Returns 0 when no expiry has been stored.
        return prefs.getInt("8", 0);
    }

    public final LoginUser getUser() {
        LoginUser user = null;
        // An absent entry reads as "" and yields null without parsing; a stored string that does
        // not decode makes decodeFromString throw.
        if (!Intrinsics.areEqual(prefs.getString("2", ""), "")) {
            String string = prefs.getString("2", "");
            if (string != null) {
                // Decoding uses Json.Default with JsonBuilderConfig applied, whereas setUser
                // encodes with plain Json.Default.
                Json json = JsonKt.Json(Json.Default, JsonBuilderConfig.INSTANCE);
                user = (LoginUser) json
                        .decodeFromString(SerializersKt.serializer(
                                json.getSerializersModule(),
                                Reflection.typeOf(LoginUser.class)),
                                string);
            }
        }
        return user;
    }

    // True when none of name, profile photo and date of birth is an empty string
    public final boolean isProfileComplete() {
        CharSequence name;
        CharSequence photo;
        CharSequence dob;

        // A missing user or a null field counts as complete; only a field that is present but
        // empty returns false. For example, name "Ann", photo null and dob "" gives false at the
        // third check. The stored user is decoded anew for each check.
        LoginUser user = this.getUser();
        if (user != null
                && (name = user.getName()) != null
                && name.length() == 0) {
            return false;
        }
        LoginUser user2 = this.getUser();
        if (user2 != null
                && (photo = user2.getProfilePhoto()) != null
                && photo.length() == 0) {
            return false;
        }
        LoginUser user3 = this.getUser();
        if (user3 != null
                && (dob = user3.getDob()) != null
                && dob.length() == 0) {
            return false;
        }
        return true;
    }

    public final boolean isSyncEnabled() {
        // Defaults to true when the entry has never been written.
        return this.prefs.getBoolean("6", true);
    }

    public final void setAccessToken(String str) {
        this.editor.putString("1", str);
        // apply updates memory at once and writes to disk asynchronously, so a read right after
        // already sees the new value.
        this.editor.apply();
    }

    public final void setRememberMe(boolean z) {
        this.editor.putBoolean("5", z);
        this.editor.apply();
    }

    public final void setUser(LoginUser loginUser) {
        Json.Default json = Json.Default;
        this.editor.putString("2",
                json.encodeToString(SerializersKt.serializer(
                        json.getSerializersModule(),
                        Reflection.typeOf(LoginUser.class)),
                        loginUser));
        // Unlike the other setters, commit writes synchronously on the calling thread.
        this.editor.commit();
    }

    /** The remember-me flag, under the name the settings screen clears it by when logging out. */
    public final void setLoggedIn(boolean z) {
        setRememberMe(z);
    }

    /** Whether the signed-in user's own profile is open on the review screen (set while it is shown). */
    public final boolean isOwnProfileOpen() {
        return this.prefs.getBoolean("ownProfileOpen", false);
    }

    public final void setOwnProfileOpen(boolean z) {
        this.editor.putBoolean("ownProfileOpen", z);
        this.editor.apply();
    }

    /** The same flag under the name the review details screen uses. */
    public final boolean isSending() {
        return isOwnProfileOpen();
    }

    public final void setSending(boolean z) {
        setOwnProfileOpen(z);
    }

    public final void setSyncEnabled(boolean z) {
        this.editor.putBoolean("6", z);
        this.editor.apply();
    }

    /**
     * Other names the screens read and write the same entries by: the token, the stored user
     * (and its id).
     */
    public final String getToken() {
        return getAccessToken();
    }

    public final String getAuthToken() {
        return getAccessToken();
    }

    public final String getUserToken() {
        return getAccessToken();
    }

    public final LoginUser getLoginUser() {
        return getUser();
    }

    public final String getUserId() {
        LoginUser user = getUser();
        // Null when no user is stored.
        return user == null ? null : user.getId();
    }

    public final void saveUser(LoginUser loginUser) {
        setUser(loginUser);
    }

    public final void saveLoginUser(LoginUser loginUser) {
        setUser(loginUser);
    }

    /**
     * True while the user view shows rather than the restaurant view (entry "6", which the drawer's
     * switch writes, is false).
     */
    public final boolean isUserMode() {
        // When entry "6" has never been written, isSyncEnabled reads true, so this returns false.
        return !isSyncEnabled();
    }

    /**
     * Rethrows the throwable unchecked through the erased cast; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
