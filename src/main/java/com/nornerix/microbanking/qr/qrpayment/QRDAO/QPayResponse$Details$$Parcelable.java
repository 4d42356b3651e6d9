package com.nornerix.microbanking.qr.qrpayment.QRDAO;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QPayResponse$Details$$Parcelable implements Parcelable, ParcelWrapper<QPayResponse.Details>
{
  private QPayResponse.Details details$$0;
  public static final Parcelable.Creator<QPayResponse$Details$$Parcelable> CREATOR = new Parcelable.Creator<QPayResponse$Details$$Parcelable>() {
    @Override
    public QPayResponse$Details$$Parcelable createFromParcel(Parcel parcel$) {
      return new QPayResponse$Details$$Parcelable(read(parcel$, new org.parceler.IdentityCollection()));
    }


    @Override
    public QPayResponse$Details$$Parcelable[] newArray(int size) {
      return new QPayResponse$Details$$Parcelable[size];
    }
  }
  ;

  private static final String[] BOOLEAN_FIELDS = {"internalFundTransfer", "bankTransfer"};
  private static final String[] STRING_FIELDS = {"merchant_name", "merchant_city", "amount"};

  public QPayResponse$Details$$Parcelable(QPayResponse.Details details$$2) {
    details$$0 = details$$2;
  }


  @Override
  public void writeToParcel(Parcel parcel$, int flags) {
    write(details$$0, parcel$, flags, new org.parceler.IdentityCollection());
  }


  public static void write(QPayResponse.Details details$$1, Parcel parcel$, int flags, IdentityCollection identityMap$) {
    int identity$$0 = identityMap$.getKey(details$$1);
    if (identity$$0 != -1) {
      parcel$.writeInt(identity$$0);
    } else {
      parcel$.writeInt(identityMap$.put(details$$1));
      for (String field$$0 : BOOLEAN_FIELDS) {
        java.lang.Boolean boolean$$0 = InjectionUtil.getField(java.lang.Boolean.class, QPayResponse.Details.class, details$$1, field$$0);
        parcel$.writeInt(boolean$$0 == null ? -1 : (boolean$$0 ? 1 : 0));
      }
      for (String field$$1 : STRING_FIELDS) {
        parcel$.writeString(InjectionUtil.getField(java.lang.String.class, QPayResponse.Details.class, details$$1, field$$1));
      }
      java.util.List<java.lang.String> imageUrl$$0 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), QPayResponse.Details.class, details$$1, "imageUrl");
      if (imageUrl$$0 == null) {
        parcel$.writeInt(-1);
      } else {
        parcel$.writeInt(imageUrl$$0.size());
        for (java.lang.String string$$0 : imageUrl$$0) {
          parcel$.writeString(string$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public QPayResponse.Details getParcel() {
    return details$$0;
  }


  public static QPayResponse.Details read(Parcel parcel$, IdentityCollection identityMap$) {
    int identity$$1 = parcel$.readInt();
    if (identityMap$.containsKey(identity$$1)) {
      if (!identityMap$.isReserved(identity$$1)) {
        return (QPayResponse.Details) identityMap$.get(identity$$1);
      }
      else {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    else {
      int reservation$$0 = identityMap$.reserve();
      QPayResponse.Details details$$3 = new QPayResponse.Details();
      identityMap$.put(reservation$$0, details$$3);
      for (String field$$2 : BOOLEAN_FIELDS) {
        int int$$0 = parcel$.readInt();
        InjectionUtil.setField(QPayResponse.Details.class, details$$3, field$$2, int$$0 < 0 ? null : int$$0 == 1);
      }
      for (String field$$3 : STRING_FIELDS) {
        InjectionUtil.setField(QPayResponse.Details.class, details$$3, field$$3, parcel$.readString());
      }
      int int$$1 = parcel$.readInt();
      java.util.ArrayList<java.lang.String> list$$0;
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<java.lang.String>(int$$1);
        for (int int$$2 = 0; (int$$2 < int$$1); int$$2 ++) {
          list$$0.add(parcel$.readString());
        }
      }
      InjectionUtil.setField(QPayResponse.Details.class, details$$3, "imageUrl", list$$0);
      identityMap$.put(identity$$1, details$$3);
      return details$$3;
    }
  }

}
