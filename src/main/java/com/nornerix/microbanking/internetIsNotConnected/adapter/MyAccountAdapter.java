/*
 * Feeds a list of MyAccountModel entries into RecyclerView rows, showing each model's icon
 * resource and title, and reports a tapped row's list position to the callback set through
 * setOnMyAccountClickListener. The list is kept by reference and read on every bind and count.
 */
package com.nornerix.microbanking.internetIsNotConnected.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornerix.microbanking.R;
import com.nornerix.microbanking.internetIsNotConnected.model.MyAccountModel;

import java.util.List;

public class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.MyAccountViewModel> {

    Context context;
    List<MyAccountModel> myAccountModelList;
    MyAccountCallBack myAccountCallBack;


    /**
     * Must be set before any row is tapped, because each click invokes this callback directly.
     */
    public void setOnMyAccountClickListener(MyAccountCallBack myAccountCallBack) {
        this.myAccountCallBack = myAccountCallBack;
    }

    /**
     * Receives the index of the tapped row.
     */
    public interface MyAccountCallBack {
        void myAccountOnClick(int input);
    }


    public MyAccountAdapter(Context context, List<MyAccountModel> myAccountModelList) {
        this.context = context;
        this.myAccountModelList = myAccountModelList;
    }


    @NonNull
    @Override
    public MyAccountAdapter.MyAccountViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still applies its layout parameters to the inflated row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sms_mode_accounttype_sample_layout, parent, false);
        return new MyAccountViewModel(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyAccountAdapter.MyAccountViewModel holder, int position) {
        MyAccountModel myAccountModel = myAccountModelList.get(position);
        holder.icon.setImageResource(myAccountModel.getImageIcon());
        holder.titleName.setText(myAccountModel.getTitle());

        // Report the tapped position to the registered callback
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound, an index into
                // myAccountModelList at that time.
                myAccountCallBack.myAccountOnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myAccountModelList.size();
    }

    class MyAccountViewModel extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView titleName;

        /**
         * Views are looked up once per holder, so later binds only set their contents.
         */
        public MyAccountViewModel(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.myAccountIcon);
            titleName = itemView.findViewById(R.id.myAccountTitle);
        }
    }
}
