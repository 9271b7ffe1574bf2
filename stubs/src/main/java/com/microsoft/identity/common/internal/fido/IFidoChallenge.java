// Stand-in for the Microsoft identity common library (part of MSAL), which is not served here;
// it holds only what the app's own FIDO challenge handler names.
package com.microsoft.identity.common.internal.fido;

/** A FIDO challenge sent by the identity service. */
public interface IFidoChallenge {
}
