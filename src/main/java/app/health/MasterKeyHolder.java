/*
 * Either describes an alias-keyed object or refuses to create one, with kind selecting the
 * behaviour. The constructor that takes an alias and a spec fixes kind 3, whose toString reports
 * whether the Android key store holds the alias.
 */
package app.health;

import errors.CreationException;

import construct.InstanceFactory;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * kind picks the behaviour. 3 describes a key-store key, 4 prints the alias in angle brackets,
 * and others use the default.
 */
public final class MasterKeyHolder implements InstanceFactory {
    public final int kind;
    public final String alias;

    public MasterKeyHolder(String alias, int kind) {
        this.kind = kind;
        this.alias = alias;
    }

    @Override
    public Object failUnsupported() {
        // Every kind throws, so this never returns an instance.
        switch (this.kind) {
            case 1:
                throw new CreationException(this.alias);
            default:
                throw new CreationException(this.alias);
        }
    }

    /**
     * The cast makes any argument that is not a KeyGenParameterSpec fail with ClassCastException.
     * The spec itself is not stored.
     */
    public MasterKeyHolder(String alias, Object keySpec) {
        this.kind = 3;
        this.alias = alias;
        KeyGenParameterSpec spec = (KeyGenParameterSpec) keySpec;
    }

    @Override
    public final String toString() {
        KeyStore keyStore;
        switch (this.kind) {
            case 4:
                // For example, alias main gives "<main>".
                return "<" + this.alias + ">";
            case 3:
                StringBuilder sb = new StringBuilder("MasterKey{keyAlias=");
                sb.append(this.alias);
                sb.append(", isKeyStoreBacked=");
                boolean containsAlias = false;
                try {
                    // AndroidKeyStore must be loaded with load(null) before it can be queried. Any
                    // of the four caught exceptions leaves containsAlias false, so alias k then
                    // gives "MasterKey{keyAlias=k, isKeyStoreBacked=false}".
                    keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    containsAlias = keyStore.containsAlias(this.alias);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException |
                         IOException unused) {
                }
                sb.append(containsAlias);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
