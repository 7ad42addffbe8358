/*
 * Registers an "AndroidKeyStore" provider with two services: a KeyStore backed by the static KEYS
 * map, and an AES KeyGenerator. Generator puts each key it makes into KEYS under the alias from
 * its KeyGenParameterSpec. A later lookup through Store by that alias therefore returns the same
 * SecretKey object. KEYS is static, so keys outlive any one provider instance within a class
 * loader. Store keeps no certificates and persists nothing.
 */
package testing;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test helper: an in-memory "AndroidKeyStore" provider (key store and AES key generator), since
 * the Android keystore does not exist under Robolectric. With it installed, SessionStore's
 * encrypted preferences (master key, Tink keysets) run as on a device. Call install() before
 * making a SessionStore.
 */
public final class FakeAndroidKeyStore extends Provider {

    /**
     * ConcurrentHashMap rejects null keys. Generating a key before a spec-based init leaves alias
     * null, and the put then throws NullPointerException. Keys from one test stay visible to later
     * tests in the same class loader unless they are deleted.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    /** Replaces any earlier instance (from another Robolectric class loader) with this one. */
    public static void install() {
        // Security.addProvider does nothing when a provider with the same name is already
        // installed. Removing by name first is what lets this instance take effect.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new FakeAndroidKeyStore());
    }

    public FakeAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
        // The JCA creates Store reflectively from its class name. It therefore needs a public
        // class with a public no-argument constructor.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null));
        // Serves KeyGenerator.getInstance("AES", "AndroidKeyStore").
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null));
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored. An unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Only secret keys are accepted; any other Key type fails the cast with
         * ClassCastException. The chain and password are discarded.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every stored entry is a key entry, so this matches engineContainsAlias.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * KeyStore requires load() before other calls, so this must exist even though there is
         * nothing to read.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** Makes the key named by the KeyGenParameterSpec and keeps it in the store. */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when init gives no size. A spec or keysize init overwrites it.
         */
        private int bits = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { bits = keysize; }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other spec type throws ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            bits = spec.getKeySize();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // Converts bits to bytes: 256 gives 32 bytes, 128 gives 16.
            byte[] bytes = new byte[bits / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Reusing an alias replaces the earlier key.
            KEYS.put(alias, key);
            return key;
        }
    }
}
