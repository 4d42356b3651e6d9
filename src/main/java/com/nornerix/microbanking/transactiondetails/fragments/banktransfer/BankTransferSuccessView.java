/*
 * Fragment that shows the details of a finished bank transfer. It is built through newInstance
 * with the payment as a JSON string. onCreate decodes the JSON into a PaymentDetailsModel, and
 * onCreateView hands that model to the data-bound layout. When the payment is marked as
 * cooperative, the bank name title is relabelled.
 */
package com.nornerix.microbanking.transactiondetails.fragments.banktransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.nornerix.microbanking.R;
import com.nornerix.microbanking.connectIps.pojo.PaymentDetailsModel;
import com.nornerix.microbanking.databinding.FragmentBlankTransferFragmentsDetailsBinding;

public class BankTransferSuccessView extends Fragment {

    FragmentBlankTransferFragmentsDetailsBinding binding;
    PaymentDetailsModel paymentDetailsModel;

    public BankTransferSuccessView() {
        // Required empty public constructor
    }

    /**
     * param should be a PaymentDetailsModel serialized as JSON. It is stored under "data" and
     * decoded again in onCreate.
     */
    public static BankTransferSuccessView newInstance(String param) {
        BankTransferSuccessView blankTransferFragmentsDetails = new BankTransferSuccessView();
        Bundle args = new Bundle();
        args.putString("data", param);
        blankTransferFragmentsDetails.setArguments(args);
        return blankTransferFragmentsDetails;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When there are no arguments, the model stays null. onCreateView then reads it
            // without a check, so this fragment must be created through newInstance.
            paymentDetailsModel = new Gson().fromJson(getArguments().getString("data"), PaymentDetailsModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_blank_transfer_fragments_details,container,false);

        // The layout binds its fields from this model.
        binding.setPaymentdetailModel(paymentDetailsModel);

        // For cooperative payments, only the title text changes. The bound values stay the same.
        if (paymentDetailsModel.isCoop()) {
            binding.tvCustomerBankNameTitle.setText("Cooperative Name");
        }

        return binding.getRoot();
    }
}
