/*
 * Holds the account picked in a spinner as LiveData; views fetch it from the activity's
 * ViewModelProvider, so fragments of one activity share it.
 */
package com.nornerix.microbanking.accountDetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nornerix.microbanking.model.AccountDetail;

public class AccountDetailSVM extends ViewModel {
    public MutableLiveData<AccountDetail> selectedAccount= new MutableLiveData<>();
    void setSelectedAccount(AccountDetail account){
        selectedAccount.setValue(account);
    }
}
