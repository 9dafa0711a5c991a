/*
 * Finds the trusted root certificate for a given certificate by reflectively calling a lookup
 * method on an X509TrustManager and unwrapping the TrustAnchor it returns. Equality, hashing and
 * the string form all cover both the trust manager and the method, so two indexes are equal only
 * when both parts are equal.
 */
package app.launcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
   public final Method findByIssuerAndSignatureMethod;
   public final X509TrustManager trustManager;

   public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
      this.trustManager = trustManager;
      this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomTrustRootIndex)) {
         return false;
      } else {
         CustomTrustRootIndex that = (CustomTrustRootIndex)other;
         if (!StringUtils.isEqual(this.trustManager, that.trustManager)) {
            return false;
         } else {
            return StringUtils.isEqual(this.findByIssuerAndSignatureMethod, that.findByIssuerAndSignatureMethod);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as 31 times the manager's hash plus the method's, matching the two
      // fields compared in equals; both fields must be non-null here.
      return this.trustManager.hashCode() * 31 + this.findByIssuerAndSignatureMethod.hashCode();
   }

   @Override
   public final String toString() {
      return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
   }

   @Override
   public final X509Certificate findTrustRoot(X509Certificate cert) {
      try {
         // The method is invoked on trustManager with cert as its only argument, and its return
         // value is cast to TrustAnchor.
         return ((TrustAnchor)this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert)).getTrustedCert();
      } catch (IllegalAccessException e) {
         // Failing to access the reflected method is treated as an impossible state and raised as
         // AssertionError.
         throw new AssertionError("unable to get issues and signature", e);
      } catch (InvocationTargetException e) {
         // Any exception thrown inside the looked-up method means no trust root is found, so the
         // caller gets null.
         return null;
      }
   }
}
