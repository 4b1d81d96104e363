/*
 * Shows the signed-in user's library as a list that a radio group switches between books on loan
 * and the full catalogue, where each catalogue book can be reserved. Checking an option posts the
 * user id to an endpoint with the tag MY_BOOKS or ALL_BOOKS. onRequestSuccess routes each reply by
 * its tag, refills the one shared static list and attaches the adapter for that view. A reserve
 * tap posts the book id with the tag RESERVE_BOOKS and, on a success reply, removes that book from
 * the shared list.
 */
package com.renbeno.school.library;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.renbeno.school.CommonBaseActivity;
import com.renbeno.school.R;
import com.renbeno.school.databinding.ActivityLibraryBinding;
import com.renbeno.school.listner.ReserveItemClickListner;
import com.renbeno.school.util.ToastUtil;
import com.renbeno.school.util.loginuserdata.LoginUserPreference;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LibraryActivity extends CommonBaseActivity implements RadioGroup.OnCheckedChangeListener, ReserveItemClickListner {

    ActivityLibraryBinding binding;
    private boolean isApiCalling=false;
    public Context context;
    /**
     * Static, so the list outlives this activity and is shared by every instance. Both adapters
     * hold this same reference, so each refill shows in whichever adapter is attached.
     */
    private static ArrayList<LibraryModel> libraryModels = new ArrayList<>();
    private LibraryAdapter libraryAdapter;
    private LibraryAllAdapter libraryAllAdapter;
    /**
     * Book from the latest reserve tap, kept so that a successful RESERVE_BOOKS reply can drop it
     * from the list. Each new tap overwrites it.
     */
    private LibraryModel selectedLibraryModel;

    @Override
    public ViewBinding getBinding() {
        binding=ActivityLibraryBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void handleIntent() {
        context=this;
    }

    @Override
    public void initViews() {
        // The listener handles later changes of option; the check below covers the option already
        // checked when the screen opens.
        binding.libraryView.setOnCheckedChangeListener(this);
        if (binding.myBooks.isChecked()){
            binding.noLibrary.setVisibility(View.INVISIBLE);
            binding.libraryList.setVisibility(View.VISIBLE);
            if (!isApiCalling){
                getMyBooks();
            }
        }
        // Both adapters wrap the same list. The all-books adapter is attached last, so it is the
        // one shown until a MY_BOOKS reply swaps in libraryAdapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.libraryList.setLayoutManager(linearLayoutManager);
        libraryAdapter = new LibraryAdapter(context,libraryModels);
        binding.libraryList.setAdapter(libraryAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        binding.libraryList.setLayoutManager(linearLayoutManager);
        libraryAllAdapter = new LibraryAllAdapter(context,libraryModels,this);
        binding.libraryList.setAdapter(libraryAllAdapter);
    }

    @Override
    public void onViewClick(View view) {

    }

    private void getMyBooks() {
        JSONObject jsonObject = new JSONObject();
        try{
            // The request body is a single user_id field, and the reply arrives in
            // onRequestSuccess with the tag MY_BOOKS. A failure while building the body is only
            // printed.
            jsonObject.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            requestPost(jsonObject, "https://school-api.example/app/ws_api_v2/my_library_books", "MY_BOOKS");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestSuccess(JSONObject jsonObject, String reqTag) {
        // Tags are matched without regard to case, but statusCode must equal "success" exactly. A
        // reply with any other tag is ignored.
        if (reqTag.equalsIgnoreCase("MY_BOOKS")) {
            binding.noLibrary.setVisibility(View.INVISIBLE);
            binding.libraryList.setVisibility(View.VISIBLE);
            try {
                if (jsonObject.getString("statusCode").equals("success")) {
                    JSONArray jBooks=jsonObject.getJSONArray("data");
                    // Swapping the adapter here makes the rows use the layout with return dates.
                    binding.libraryList.setAdapter(libraryAdapter);

                    // The list is cleared before it is refilled. For example, a success reply with
                    // two books leaves exactly two models. A missing key makes getString throw, so
                    // the loop stops and keeps only the books read before it.
                    if (libraryModels.size()>0){
                        libraryModels.clear();
                    }
                    for (int i=0;i<jBooks.length();i++) {
                        JSONObject jbook = jBooks.getJSONObject(i);
                        LibraryModel model=new LibraryModel();
                        model.setTitle(jbook.getString("title"));
                        model.setAuthor(jbook.getString("author"));
                        model.setReturnDate(jbook.getString("return_date"));
                        libraryModels.add(model);
                        // The adapter field stays null until initViews creates it, so the guard
                        // avoids calling it before then.
                        if (libraryAdapter!=null){
                            libraryAdapter.notifyDataSetChanged();
                        }
                    }

                }else {
                    // A non-success reply shows the placeholder and hides the list, but the items
                    // already in the list stay.
                    binding.noLibrary.setVisibility(View.VISIBLE);
                    binding.libraryList.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (reqTag.equalsIgnoreCase("ALL_BOOKS")) {
            binding.noLibrary.setVisibility(View.INVISIBLE);
            binding.libraryList.setVisibility(View.VISIBLE);
            try {
                if (jsonObject.getString("statusCode").equals("success")) {
                    JSONArray jBooks=jsonObject.getJSONArray("data");
                    // The all-books layout has a reserve button on each row.
                    binding.libraryList.setAdapter(libraryAllAdapter);

                    if (libraryModels.size()>0){
                        libraryModels.clear();
                    }
                    for (int i=0;i<jBooks.length();i++) {
                        JSONObject jbook = jBooks.getJSONObject(i);
                        LibraryModel model=new LibraryModel();
                        model.setTitle(jbook.getString("title"));
                        model.setAuthor(jbook.getString("author"));
                        model.setPublishBy(jbook.getString("publisher_name_addr"));
                        // The id is kept so that a reserve tap can send it back as the book id.
                        model.setBookId(jbook.getString("id"));
                        libraryModels.add(model);
                        if (libraryAllAdapter!=null){
                            libraryAllAdapter.notifyDataSetChanged();
                        }
                    }

                }else {
                    binding.noLibrary.setVisibility(View.VISIBLE);
                    binding.libraryList.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (reqTag.equalsIgnoreCase("RESERVE_BOOKS")) {
            try {
                if (jsonObject.getString("statusCode").equals("success")) {

                    // Both outcomes show the server's statusMsg in a toast.
                    ToastUtil.getInstance().showToast(this, jsonObject.getString("statusMsg"));
                }else {
                    ToastUtil.getInstance().showToast(this, jsonObject.getString("statusMsg"));

                }
                // The book is removed locally only when the statusCode is success. List.remove
                // drops the first element equal to it.
                if (jsonObject.getString("statusCode").equals("success") && selectedLibraryModel!=null){
                    libraryModels.remove(selectedLibraryModel);
                    if (libraryAllAdapter!=null){
                        libraryAllAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onServiceResponse(JSONObject jsonObject) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the button just checked. Any other id does nothing.
        if (i==R.id.myBooks){
            binding.noLibrary.setVisibility(View.INVISIBLE);
            binding.libraryList.setVisibility(View.VISIBLE);
            if (!isApiCalling){
                getMyBooks();
            }
        } else if (i==R.id.allBooks){
            binding.noLibrary.setVisibility(View.INVISIBLE);
            binding.libraryList.setVisibility(View.VISIBLE);
            if (!isApiCalling){
                getAllBooks();
            }
        }
    }

    private void getAllBooks() {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            requestPost(jsonObject, "https://school-api.example/app/ws_api_v2/library_books_data", "ALL_BOOKS");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClickListner(LibraryModel libraryModel) {
        try {
            // Stored before the request so that the success branch in onRequestSuccess knows which
            // book to remove.
            selectedLibraryModel=libraryModel;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", LoginUserPreference.getInstance(this).getUserId());
            jsonObject.put("id", libraryModel.getBookId());
            requestPost(jsonObject, "https://school-api.example/app/ws_api_v2/reserve_book", "RESERVE_BOOKS");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
