package app.preferences;

import android.app.Application;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import crypto.AeadPrimitive;
import crypto.DeterministicAeadPrimitive;
import crypto.KeysetHandle;
import crypto.KeysetRegistry;
import cryptoconfig.CryptoConfigItem;
import cryptoconfig.CryptoInitializer;
import cryptoregistry.PrimitiveConfiguration;
import cryptoregistry.RegistryEntry;
import keysetbuilder.KeysetManagerBuilder;
import keysets.KeysetManager;
import secureprefs.AeadScheme;
import secureprefs.DeterministicAeadScheme;
import secureprefs.KeySpecs;
import secureprefs.PrefsEditor;
import secureprefs.SecurePrefsStore;

public final class EncryptedSessionStore {

    public final SecurePrefsStore prefs;

    public EncryptedSessionStore(Application application) {
        try {
            // Check the master key spec, then create the key in the Android keystore if it is missing
            KeyGenParameterSpec AES256_GCM_SPEC = KeySpecs.AES256_GCM_SPEC;
            if (AES256_GCM_SPEC.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + AES256_GCM_SPEC.getKeySize() + " bits");
            }
            if (!Arrays.equals(AES256_GCM_SPEC.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(AES256_GCM_SPEC.getBlockModes()));
            }
            if (AES256_GCM_SPEC.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + AES256_GCM_SPEC.getPurposes());
            }
            if (!Arrays.equals(AES256_GCM_SPEC.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(AES256_GCM_SPEC.getEncryptionPaddings()));
            }
            if (AES256_GCM_SPEC.isUserAuthenticationRequired() && AES256_GCM_SPEC.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }

            final String keystoreAlias = AES256_GCM_SPEC.getKeystoreAlias();
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(keystoreAlias)) {
                final KeyGenerator keyGenerator =
                        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(AES256_GCM_SPEC);
                keyGenerator.generateKey();
            }
            final String masterKeyAlias = AES256_GCM_SPEC.getKeystoreAlias();

            final Context context = application.getApplicationContext();
            final DeterministicAeadScheme AES256_SIV = DeterministicAeadScheme.AES256_SIV;
            final AeadScheme AES256_GCM = AeadScheme.AES256_GCM;

            // Reading the field forces the class's static initialization
            int initFlag = PrimitiveConfiguration.initFlag;
            KeysetRegistry.register(new CryptoConfigItem(9), true);
            KeysetRegistry.registerEntry(new RegistryEntry());
            CryptoInitializer.initialize();


            final KeysetManagerBuilder keysetManagerBuilder = new KeysetManagerBuilder();
            keysetManagerBuilder.keyTemplate = AES256_SIV.keyTemplate;
            keysetManagerBuilder.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            keysetManagerBuilder.withMasterKeyUri("android-keystore://".concat(masterKeyAlias));
            final KeysetManager keysetManager = keysetManagerBuilder.build();
            final KeysetManager managerRef = keysetManager;
            final KeysetHandle keysetHandle;
            synchronized (keysetManager) {
                keysetHandle = managerRef.manager.getKeysetHandle();
            }

            final KeysetManagerBuilder keysetManagerBuilder2 = new KeysetManagerBuilder();
            keysetManagerBuilder2.keyTemplate = AES256_GCM.keyTemplate;
            keysetManagerBuilder2.withSharedPref(context, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            keysetManagerBuilder2.withMasterKeyUri("android-keystore://".concat(masterKeyAlias));
            final KeysetManager keysetManager2 = keysetManagerBuilder2.build();
            final KeysetHandle keysetHandle2 = keysetManager2.getKeysetHandle();
            final DeterministicAeadPrimitive deterministicAeadPrimitive =
                    (DeterministicAeadPrimitive) keysetHandle.getPrimitive(DeterministicAeadPrimitive.class);
            final AeadPrimitive aeadPrimitive = (AeadPrimitive) keysetHandle2.getPrimitive(AeadPrimitive.class);

            this.prefs = new SecurePrefsStore(
                    context.getSharedPreferences("SharedPrefs", Context.MODE_PRIVATE),
                    aeadPrimitive,
                    deterministicAeadPrimitive
            );
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    public final boolean isShareImagesDialogShown() {
        return this.prefs.getBoolean("share_images_dialog", false);
    }

    public final void markShareImagesDialogShown() {
        final PrefsEditor edit;
        final PrefsEditor editor = edit = (PrefsEditor) this.prefs.edit();
        edit.putBoolean("share_images_dialog", true);
        editor.apply();
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
