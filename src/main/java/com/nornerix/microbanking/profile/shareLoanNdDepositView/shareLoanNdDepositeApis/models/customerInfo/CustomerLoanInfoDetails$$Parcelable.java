/*
 * Wraps a CustomerLoanInfoDetails so it can travel through an Android Parcel, copying its eleven
 * String fields by reflection through InjectionUtil. writeToParcel and CREATOR.createFromParcel
 * each start a fresh IdentityCollection and hand off to the static write and read. Those two must
 * visit the fields in the same order, because the parcel holds only the values and no names. An
 * instance already handled in the same pass is written as just its identity number, and read turns
 * that number back into the shared object instead of building a copy.
 */
package com.nornerix.microbanking.profile.shareLoanNdDepositView.shareLoanNdDepositeApis.models.customerInfo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerLoanInfoDetails$$Parcelable implements Parcelable, ParcelWrapper<CustomerLoanInfoDetails>
{
  /**
   * The wrapped object: writeToParcel serializes it and getParcel hands it back unchanged.
   */
  private CustomerLoanInfoDetails customerLoanInfoDetails;
  public static final Parcelable.Creator<CustomerLoanInfoDetails$$Parcelable> CREATOR = new Parcelable.Creator<CustomerLoanInfoDetails$$Parcelable>() {
    @Override
    public CustomerLoanInfoDetails$$Parcelable createFromParcel(Parcel parcel$) {
      // Each top-level unparcel gets its own identity map, so identity numbers from one parcel
      // never resolve to objects from another.
      return new CustomerLoanInfoDetails$$Parcelable(read(parcel$, new org.parceler.IdentityCollection()));
    }


    @Override
    public CustomerLoanInfoDetails$$Parcelable[] newArray(int size) {
      return new CustomerLoanInfoDetails$$Parcelable[size];
    }
  }
  ;

  public CustomerLoanInfoDetails$$Parcelable(CustomerLoanInfoDetails customerLoanInfoDetails) {
    this.customerLoanInfoDetails = customerLoanInfoDetails;
  }


  @Override
  public void writeToParcel(Parcel parcel$, int flags) {
    write(customerLoanInfoDetails, parcel$, flags, new org.parceler.IdentityCollection());
  }


  public static void write(CustomerLoanInfoDetails customerLoanInfoDetails, Parcel parcel$, int flags, IdentityCollection identityMap$) {
    // getKey returns -1 for an object not yet written in this pass. Any other value means the same
    // instance went out earlier, so only its identity int is written and its fields are not
    // repeated.
    int identity = identityMap$.getKey(customerLoanInfoDetails);
    if (identity != -1) {
      parcel$.writeInt(identity);
    } else {
      // put registers the object and returns its new identity, which is written first so read can
      // tell a back-reference from a new object. The field strings follow in a fixed order that
      // read mirrors, so adding or reordering a field means changing both methods together.
      parcel$.writeInt(identityMap$.put(customerLoanInfoDetails));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "interestRate"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "branchId"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "product"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "balance"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "dueInstallment"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "dueFine"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "accountNumber"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "disbursedAmount"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "dueInterest"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "issuedOn"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, CustomerLoanInfoDetails.class, customerLoanInfoDetails, "maturesOn"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CustomerLoanInfoDetails getParcel() {
    return customerLoanInfoDetails;
  }


  public static CustomerLoanInfoDetails read(Parcel parcel$, IdentityCollection identityMap$) {
    // The leading int is either the identity of an object already rebuilt in this pass or a new
    // one, and it decides which branch runs.
    int identity = parcel$.readInt();
    if (identityMap$.containsKey(identity)) {
      // A key that exists but is still reserved belongs to an object whose read has not finished,
      // meaning the parcel refers back to it from inside itself. It cannot be returned half-built,
      // so deserialization stops with a ParcelerRuntimeException.
      if (!identityMap$.isReserved(identity)) {
        return (CustomerLoanInfoDetails) identityMap$.get(identity);
      }
      else {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    else {
      // Reserving a key before any field is read marks this object as in progress, which is
      // exactly what the reserved check above detects.
      int key = identityMap$.reserve();
      CustomerLoanInfoDetails customerLoanInfoDetails;
        customerLoanInfoDetails =  new CustomerLoanInfoDetails();
      identityMap$.put(key, customerLoanInfoDetails);
      // Each readString consumes the next value in the order write emitted them; a null written by
      // writeString comes back as null.
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "interestRate", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "branchId", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "product", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "balance", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "dueInstallment", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "dueFine", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "accountNumber", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "disbursedAmount", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "dueInterest", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "issuedOn", parcel$.readString());
      InjectionUtil.setField(CustomerLoanInfoDetails.class, customerLoanInfoDetails, "maturesOn", parcel$.readString());
      CustomerLoanInfoDetails customerLoanInfoDetails1 = customerLoanInfoDetails;
      // Registering the finished object under the identity read from the parcel lets any later
      // back-reference with that number return this same instance.
      identityMap$.put(identity, customerLoanInfoDetails1);
      return customerLoanInfoDetails1;
    }
  }

}
