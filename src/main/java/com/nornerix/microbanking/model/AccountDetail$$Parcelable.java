package com.nornerix.microbanking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountDetail$$Parcelable implements Parcelable, ParcelWrapper<AccountDetail>
{
  private AccountDetail accountDetail$$0;
  public static final Parcelable.Creator<AccountDetail$$Parcelable> CREATOR = new Parcelable.Creator<AccountDetail$$Parcelable>() {
    @Override
    public AccountDetail$$Parcelable createFromParcel(Parcel parcel$) {
      return new AccountDetail$$Parcelable(read(parcel$, new org.parceler.IdentityCollection()));
    }


    @Override
    public AccountDetail$$Parcelable[] newArray(int size) {
      return new AccountDetail$$Parcelable[size];
    }
  }
  ;

  private static final String[] STRING_FIELDS = {"accountNumber", "mainCode", "accountMode", "primary", "branchCode",
      "customer", "accountType"};

  public AccountDetail$$Parcelable(AccountDetail accountDetail$$2) {
    accountDetail$$0 = accountDetail$$2;
  }


  @Override
  public void writeToParcel(Parcel parcel$, int flags) {
    write(accountDetail$$0, parcel$, flags, new org.parceler.IdentityCollection());
  }


  public static void write(AccountDetail accountDetail$$1, Parcel parcel$, int flags, IdentityCollection identityMap$) {
    int identity$$0 = identityMap$.getKey(accountDetail$$1);
    if (identity$$0 != -1) {
      parcel$.writeInt(identity$$0);
    } else {
      parcel$.writeInt(identityMap$.put(accountDetail$$1));
      java.lang.Long id$$0 = InjectionUtil.getField(java.lang.Long.class, AccountDetail.class, accountDetail$$1, "id");
      if (id$$0 == null) {
        parcel$.writeInt(-1);
      } else {
        parcel$.writeInt(1);
        parcel$.writeLong(id$$0);
      }
      for (String field$$0 : STRING_FIELDS) {
        parcel$.writeString(InjectionUtil.getField(java.lang.String.class, AccountDetail.class, accountDetail$$1, field$$0));
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public AccountDetail getParcel() {
    return accountDetail$$0;
  }


  public static AccountDetail read(Parcel parcel$, IdentityCollection identityMap$) {
    int identity$$1 = parcel$.readInt();
    if (identityMap$.containsKey(identity$$1)) {
      if (!identityMap$.isReserved(identity$$1)) {
        return (AccountDetail) identityMap$.get(identity$$1);
      }
      else {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    else {
      int reservation$$0 = identityMap$.reserve();
      AccountDetail accountDetail$$3 = new AccountDetail();
      identityMap$.put(reservation$$0, accountDetail$$3);
      int int$$0 = parcel$.readInt();
      InjectionUtil.setField(AccountDetail.class, accountDetail$$3, "id", (int$$0 < 0) ? null : parcel$.readLong());
      for (String field$$1 : STRING_FIELDS) {
        InjectionUtil.setField(AccountDetail.class, accountDetail$$3, field$$1, parcel$.readString());
      }
      identityMap$.put(identity$$1, accountDetail$$3);
      return accountDetail$$3;
    }
  }

}
