/*
 * Opens an encrypted SharedPreferences file and keeps a share-images dialog flag in it. The
 * constructor validates the library's AES-256-GCM master key spec, creates that key in the Android
 * keystore if it is absent, then opens the file with it. Any failure during construction
 * propagates unchanged.
 */
package app.preferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public final class EncryptedSessionStore {

    public final SharedPreferences prefs;

    public EncryptedSessionStore(Application application) {
        try {
            // Check the master key spec, then create the key in the Android keystore if it is missing
            KeyGenParameterSpec AES256_GCM_SPEC = MasterKeys.AES256_GCM_SPEC;
            if (AES256_GCM_SPEC.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + AES256_GCM_SPEC.getKeySize() + " bits");
            }
            // Arrays.equals demands exactly one mode, GCM, so a spec that lists GCM next to
            // another mode is rejected as well.
            if (!Arrays.equals(AES256_GCM_SPEC.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(AES256_GCM_SPEC.getBlockModes()));
            }
            // 3 is PURPOSE_ENCRYPT (1) OR PURPOSE_DECRYPT (2); with exact equality, a spec with
            // any extra purpose fails.
            if (AES256_GCM_SPEC.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + AES256_GCM_SPEC.getPurposes());
            }
            if (!Arrays.equals(AES256_GCM_SPEC.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(AES256_GCM_SPEC.getEncryptionPaddings()));
            }
            // Specs without user authentication pass; with it, the validity must be at least one
            // second.
            if (AES256_GCM_SPEC.isUserAuthenticationRequired() && AES256_GCM_SPEC.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }

            final String keystoreAlias = AES256_GCM_SPEC.getKeystoreAlias();
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // The key is generated only on the first run; later constructions find the alias and
            // reuse it, so entries written earlier stay readable.
            if (!keyStore.containsAlias(keystoreAlias)) {
                final KeyGenerator keyGenerator =
                        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                keyGenerator.init(AES256_GCM_SPEC);
                keyGenerator.generateKey();
            }
            final String masterKeyAlias = AES256_GCM_SPEC.getKeystoreAlias();

            final Context context = application.getApplicationContext();
            final EncryptedSharedPreferences.PrefKeyEncryptionScheme AES256_SIV = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            final EncryptedSharedPreferences.PrefValueEncryptionScheme AES256_GCM = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // AES256-SIV is deterministic, so a given key name maps to the same stored entry on
            // every lookup; values use AES256-GCM.
            this.prefs = EncryptedSharedPreferences.create("SharedPrefs", masterKeyAlias, context, AES256_SIV, AES256_GCM);
        } catch (Throwable th) {
            // rethrow never returns; the throw lets the compiler see that the catch ends here, so
            // the final prefs field counts as assigned.
            throw rethrow(th);
        }
    }


    public final boolean isShareImagesDialogShown() {
        return this.prefs.getBoolean("share_images_dialog", false);
    }

    public final void markShareImagesDialogShown() {
        final SharedPreferences.Editor edit;
        final SharedPreferences.Editor editor = edit = this.prefs.edit();
        edit.putBoolean("share_images_dialog", true);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // check right after this call already sees true.
        editor.apply();
    }

    // Rethrows any exception, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable is thrown;
        // the caller infers an unchecked T, so no throws clause is needed.
        throw (T) thrown;
    }
}
