/*
 * Value pair of a billing result and a list of purchase history records, with field-wise equality,
 * hashing and a readable string form.
 */
package app.launcher;

import java.util.List;

public final class PurchaseHistoryResult {
  public final ApiResult billingResult;
  public final List purchaseHistoryRecordList;

  public PurchaseHistoryResult(ApiResult billingResult, List purchaseHistoryRecordList) {
    this.billingResult = billingResult;
    this.purchaseHistoryRecordList = purchaseHistoryRecordList;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // A null list is appended as the text null, e.g. PurchaseHistoryResult(billingResult=...,
    // purchaseHistoryRecordList=null).
    stringBuilder.append("PurchaseHistoryResult(billingResult=");
    stringBuilder.append(this.billingResult);
    stringBuilder.append(", purchaseHistoryRecordList=");
    stringBuilder.append(this.purchaseHistoryRecordList);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    // billingResult is dereferenced directly, so it must be non-null for hashing. Only the list
    // may be null, and a null list contributes 0.
    int hashCode = this.billingResult.hashCode() * 31;
    List list = this.purchaseHistoryRecordList;
    return hashCode + (list == null ? 0 : list.hashCode());
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(object instanceof PurchaseHistoryResult)) {
      return false;
    }
    PurchaseHistoryResult purchaseHistoryResult = (PurchaseHistoryResult) object;
    // Both fields are compared through StringUtils.areEqual, so distinct instances that hold equal
    // values count as equal.
    return StringUtils.areEqual(this.billingResult, purchaseHistoryResult.billingResult) && StringUtils.areEqual(this.purchaseHistoryRecordList, purchaseHistoryResult.purchaseHistoryRecordList);
  }
}
