package com.nornerix.microbanking.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Details$$Parcelable implements Parcelable, ParcelWrapper<Details>
{
  private Details details$$0;
  public static final Parcelable.Creator<Details$$Parcelable> CREATOR = new Parcelable.Creator<Details$$Parcelable>() {
    @Override
    public Details$$Parcelable createFromParcel(Parcel parcel$) {
      return new Details$$Parcelable(read(parcel$, new org.parceler.IdentityCollection()));
    }


    @Override
    public Details$$Parcelable[] newArray(int size) {
      return new Details$$Parcelable[size];
    }
  }
  ;

  public Details$$Parcelable(Details details$$2) {
    details$$0 = details$$2;
  }


  @Override
  public void writeToParcel(Parcel parcel$, int flags) {
    write(details$$0, parcel$, flags, new org.parceler.IdentityCollection());
  }


  public static void write(Details details$$1, Parcel parcel$, int flags, IdentityCollection identityMap$) {
    int identity$$0 = identityMap$.getKey(details$$1);
    if (identity$$0 != -1) {
      parcel$.writeInt(identity$$0);
    } else {
      parcel$.writeInt(identityMap$.put(details$$1));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, Details.class, details$$1, "fullName"));
      parcel$.writeString(InjectionUtil.getField(java.lang.String.class, Details.class, details$$1, "imageUrl"));
      java.util.ArrayList<AccountDetail> accountDetail$$0 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<AccountDetail>>(), Details.class, details$$1, "accountDetail");
      if (accountDetail$$0 == null) {
        parcel$.writeInt(-1);
      } else {
        parcel$.writeInt(accountDetail$$0.size());
        for (AccountDetail accountDetail$$1 : accountDetail$$0) {
          writeAccountDetail(accountDetail$$1, parcel$, identityMap$);
        }
      }
    }
  }

  private static void writeAccountDetail(AccountDetail accountDetail$$2, Parcel parcel$, IdentityCollection identityMap$) {
    int identity$$1 = identityMap$.getKey(accountDetail$$2);
    if (identity$$1 != -1) {
      parcel$.writeInt(identity$$1);
    } else {
      parcel$.writeInt(identityMap$.put(accountDetail$$2));
      for (String field$$0 : ACCOUNT_DETAIL_FIELDS) {
        parcel$.writeString(InjectionUtil.getField(java.lang.String.class, AccountDetail.class, accountDetail$$2, field$$0));
      }
    }
  }

  private static final String[] ACCOUNT_DETAIL_FIELDS = {"accountNumber", "mainCode", "actualBalance", "availableBalance",
      "primary", "accruedInterest", "clientCode", "interestRate", "accountType", "branchCode", "accountHolderName"};

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Details getParcel() {
    return details$$0;
  }


  public static Details read(Parcel parcel$, IdentityCollection identityMap$) {
    int identity$$2 = parcel$.readInt();
    if (identityMap$.containsKey(identity$$2)) {
      if (!identityMap$.isReserved(identity$$2)) {
        return (Details) identityMap$.get(identity$$2);
      }
      else {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    else {
      int reservation$$0 = identityMap$.reserve();
      Details details$$4 = new Details();
      identityMap$.put(reservation$$0, details$$4);
      InjectionUtil.setField(Details.class, details$$4, "fullName", parcel$.readString());
      InjectionUtil.setField(Details.class, details$$4, "imageUrl", parcel$.readString());
      int int$$0 = parcel$.readInt();
      java.util.ArrayList<AccountDetail> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<AccountDetail>(int$$0);
        for (int int$$1 = 0; (int$$1 < int$$0); int$$1 ++) {
          list$$0.add(readAccountDetail(parcel$, identityMap$));
        }
      }
      InjectionUtil.setField(Details.class, details$$4, "accountDetail", list$$0);
      identityMap$.put(identity$$2, details$$4);
      return details$$4;
    }
  }

  private static AccountDetail readAccountDetail(Parcel parcel$, IdentityCollection identityMap$) {
    int identity$$3 = parcel$.readInt();
    if (identityMap$.containsKey(identity$$3)) {
      return (AccountDetail) identityMap$.get(identity$$3);
    }
    int reservation$$1 = identityMap$.reserve();
    AccountDetail accountDetail$$3 = new AccountDetail();
    identityMap$.put(reservation$$1, accountDetail$$3);
    for (String field$$1 : ACCOUNT_DETAIL_FIELDS) {
      InjectionUtil.setField(AccountDetail.class, accountDetail$$3, field$$1, parcel$.readString());
    }
    identityMap$.put(identity$$3, accountDetail$$3);
    return accountDetail$$3;
  }

}
