// Stand-in for Tink's EngineWrapper (com.google.crypto.tink.subtle.EngineWrapper); Tink is kept
// off the class path. It hands out a JCA engine (Cipher, KeyFactory, Mac, Signature) by name.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineFactory {
    Object getAlgorithmInstance(String name, Provider provider) throws GeneralSecurityException;
}
