package com.nornerix.microbanking.qr.qrpayment;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QrPaymentDetails$$Parcelable implements Parcelable, ParcelWrapper<QrPaymentDetails>
{
  private QrPaymentDetails qrPaymentDetails$$0;
  public static final Parcelable.Creator<QrPaymentDetails$$Parcelable> CREATOR = new Parcelable.Creator<QrPaymentDetails$$Parcelable>() {
    @Override
    public QrPaymentDetails$$Parcelable createFromParcel(Parcel parcel$) {
      return new QrPaymentDetails$$Parcelable(read(parcel$, new org.parceler.IdentityCollection()));
    }


    @Override
    public QrPaymentDetails$$Parcelable[] newArray(int size) {
      return new QrPaymentDetails$$Parcelable[size];
    }
  }
  ;

  private static final String[] STRING_FIELDS = {"payload", "remarks", "amount", "merchantName", "merchantAddress",
      "merchantEmail", "merchantCode"};

  public QrPaymentDetails$$Parcelable(QrPaymentDetails qrPaymentDetails$$2) {
    qrPaymentDetails$$0 = qrPaymentDetails$$2;
  }


  @Override
  public void writeToParcel(Parcel parcel$, int flags) {
    write(qrPaymentDetails$$0, parcel$, flags, new org.parceler.IdentityCollection());
  }


  public static void write(QrPaymentDetails qrPaymentDetails$$1, Parcel parcel$, int flags, IdentityCollection identityMap$) {
    int identity$$0 = identityMap$.getKey(qrPaymentDetails$$1);
    if (identity$$0 != -1) {
      parcel$.writeInt(identity$$0);
    } else {
      parcel$.writeInt(identityMap$.put(qrPaymentDetails$$1));
      for (String field$$0 : STRING_FIELDS) {
        parcel$.writeString(InjectionUtil.getField(java.lang.String.class, QrPaymentDetails.class, qrPaymentDetails$$1, field$$0));
      }
      parcel$.writeInt(InjectionUtil.getField(boolean.class, QrPaymentDetails.class, qrPaymentDetails$$1, "qpay") ? 1 : 0);
      java.util.List<java.lang.String> imageUrl$$0 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), QrPaymentDetails.class, qrPaymentDetails$$1, "imageUrl");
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
  public QrPaymentDetails getParcel() {
    return qrPaymentDetails$$0;
  }


  public static QrPaymentDetails read(Parcel parcel$, IdentityCollection identityMap$) {
    int identity$$1 = parcel$.readInt();
    if (identityMap$.containsKey(identity$$1)) {
      if (!identityMap$.isReserved(identity$$1)) {
        return (QrPaymentDetails) identityMap$.get(identity$$1);
      }
      else {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
    }
    else {
      int reservation$$0 = identityMap$.reserve();
      QrPaymentDetails qrPaymentDetails$$3 = new QrPaymentDetails();
      identityMap$.put(reservation$$0, qrPaymentDetails$$3);
      for (String field$$1 : STRING_FIELDS) {
        InjectionUtil.setField(QrPaymentDetails.class, qrPaymentDetails$$3, field$$1, parcel$.readString());
      }
      InjectionUtil.setField(QrPaymentDetails.class, qrPaymentDetails$$3, "qpay", parcel$.readInt() == 1);
      int int$$0 = parcel$.readInt();
      java.util.ArrayList<java.lang.String> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<java.lang.String>(int$$0);
        for (int int$$1 = 0; (int$$1 < int$$0); int$$1 ++) {
          list$$0.add(parcel$.readString());
        }
      }
      InjectionUtil.setField(QrPaymentDetails.class, qrPaymentDetails$$3, "imageUrl", list$$0);
      identityMap$.put(identity$$1, qrPaymentDetails$$3);
      return qrPaymentDetails$$3;
    }
  }

}
