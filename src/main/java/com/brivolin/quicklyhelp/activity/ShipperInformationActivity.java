/*
 * Form for one party of a shipment, reused for both sender and receiver: the from extra picks the
 * title and hints, and the address, door number, name, phone and coordinates passed in the launch
 * Intent prefill the fields. The address and coordinates come back from MapMarkActivity through
 * request code 1. The name and phone can be filled from a picked contact through request code 3,
 * after a READ_CONTACTS check on Android M and later. Confirm packs the fields and location into a
 * ShipperAdressBean, returns it as the data extra with result code 1 for the sender or 2
 * otherwise, and finishes.
 */
package com.brivolin.quicklyhelp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.ShipperAdressBean;
import com.brivolin.quicklyhelp.util.PermissionUtil;

/**
 * 添加发货人或收货人信息
 */
public class ShipperInformationActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.activity_back)
    RelativeLayout activity_back;           //返回
    @BindView(R.id.activity_title)
    TextView activity_title;                //标题
    @BindView(R.id.adress)
    TextView adress;                        //显示详细地址
    @BindView(R.id.delete_name)
    ImageView delete_name;                  //删除收货人姓名
    @BindView(R.id.delete_phone)
    ImageView delete_phone;                 //删除收货人手机
    @BindView(R.id.door_number)
    EditText door_number;                   //接收门牌号
    @BindView(R.id.shipper_name)
    EditText shipper_name;                  //接收收货人姓名
    @BindView(R.id.shipper_phone)
    EditText shipper_phone;                 //接收收货人手机
    @BindView(R.id.ll_location_info)
    LinearLayout ll_location_info;          //打开地址搜索界面
    @BindView(R.id.Look_phone_book)
    LinearLayout Look_phone_book;           //查找手机通讯录
    @BindView(R.id.confirm)
    TextView confirm;                       //确认添加收货人地址

    /**
     * Read once from the from extra in initData; only the exact string shipper selects sender
     * mode, and null or any other value falls to receiver mode.
     */
    private String fromType;                //判断是添加发货人地址还是收货人地址
    String shipperName;                     //发货人姓名
    String shipperPhone;                    //发货人电话
    String doorNumber;                      //门牌号
    String address;                         //地址
    LatLng latLng;                          //地址经纬度
    /**
     * Coordinates sent back on confirm; they stay at (0, 0) unless a usable latLng extra arrives
     * or the map screen returns a result.
     */
    LatLng location = new LatLng(0, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipper_information);
        ButterKnife.bind(this);
        initData();

        // Title and hints depend on fromType, so initData must run before
        // this.
        if ("shipper".equals(fromType)) {
            activity_title.setText("添加发货人信息");
            adress.setHint("请输入发货人地址");
            shipper_name.setHint("请输入发货人姓名");
            shipper_phone.setHint("请输入发货人电话");
        } else {
            activity_title.setText("添加收货人信息");
            adress.setHint("请输入收货人地址");
            shipper_name.setHint("请输入收货人姓名");
            shipper_phone.setHint("请输入收货人电话");
        }

        //         判断搜索的地址是否存在
        address = getIntent().getStringExtra("address");

        // An empty or missing extra leaves the field blank so its hint still shows; the same check
        // guards the door, name and phone fields below.
        if (!TextUtils.isEmpty(address)) {
            adress.setText(address);
        }
        doorNumber = getIntent().getStringExtra("door");
        if(!TextUtils.isEmpty(doorNumber)){
            door_number.setText(doorNumber);
        }

        shipperName = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(shipperName)) {
            shipper_name.setText(shipperName);
        }
        shipperPhone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(shipperPhone)) {
            shipper_phone.setText(shipperPhone);
        }
        latLng = getIntent().getParcelableExtra("latLng");
        // A point is accepted only if both coordinates are non-zero: (31.2, 121.5) replaces
        // location, while (0, 121.5) or a missing extra leaves it at (0, 0).
        if (latLng != null && latLng.longitude != 0 && latLng.latitude != 0) {
            location = latLng;

        }

        // The watchers are added after the prefill above, so prefilled text does not change the
        // delete icons; from here on each edit does, including setText from a contact pick or a
        // delete tap.
        shipper_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon tracks the whole field, not the change: it is VISIBLE while at least
                // one character remains and GONE once the field is empty.
                if(shipper_name.getText().toString().length()>0){
                    delete_name.setVisibility(View.VISIBLE);
                }else{
                    delete_name.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        shipper_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(shipper_phone.getText().toString().length()>0){
                    delete_phone.setVisibility(View.VISIBLE);
                }else{
                    delete_phone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Every clickable control routes to onClick, which switches on the view id.
        activity_back.setOnClickListener(this);
        ll_location_info.setOnClickListener(this);
        Look_phone_book.setOnClickListener(this);
        delete_name.setOnClickListener(this);
        delete_phone.setOnClickListener(this);
        confirm.setOnClickListener(this);

    }

    private void initData() {
        fromType = getIntent().getStringExtra("from");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back://返回
                finish();
                break;
            case R.id.confirm://添加发货人或收货人地址
                // The address prompt is a hint, so an address must have been picked or passed in.
                if (!TextUtils.isEmpty(adress.getText().toString()) && !TextUtils.isEmpty(shipper_name.getText().toString()) && !TextUtils.isEmpty(shipper_phone.getText().toString())) {
                    // The door number is copied even when empty, since only address, name and
                    // phone are required.
                    ShipperAdressBean data = new ShipperAdressBean();
                    data.setAdress(adress.getText().toString());
                    data.setDoor_num(door_number.getText().toString());
                    data.setShipperName(shipper_name.getText().toString());
                    data.setShipperPhone(shipper_phone.getText().toString());
                    // location is (0, 0) unless it was set from the launch extra or the map
                    // result, so a confirmed form may carry zero coordinates.
                    double latitude = location.latitude;
                    double longitude = location.longitude;
                    data.setLatitude(latitude);
                    data.setLongitude(longitude);

                    // 通过Intent对象返回结果，必须要调用一个setResult方法
                    Intent intent = new Intent();
                    intent.putExtra("data", data);

                    // The result code is the only thing telling the caller which party the bean
                    // describes: 1 for shipper, 2 for every other fromType.
                    if ("shipper".equals(fromType)) {
                        setResult(1, intent);
                    } else {
                        setResult(2, intent);
                    }

                    finish();

                } else {
                    Toast.makeText(ShipperInformationActivity.this, "请完善发货人信息", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_location_info: //打开地址搜索界面

                Intent intent = new Intent(ShipperInformationActivity.this, MapMarkActivity.class);
                // Request code 1 is matched with result code 1 in onActivityResult to take the
                // picked coordinates and address name.
                startActivityForResult(intent, 1);

                break;
            case R.id.delete_name://删除收货人姓名
                shipper_name.setText("");

                break;
            case R.id.delete_phone://删除收货人手机
                shipper_phone.setText("");

                break;
            case R.id.Look_phone_book://查找手机通讯录
                // Runtime permission checks apply from Android M; below it the permission is
                // granted at install, so the else branch opens the picker straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If READ_CONTACTS is already held, the picker opens. Otherwise a request with
                    // permission code 1 is made, and onRequestPermissionsResult opens the picker
                    // once it is granted; that code is separate from the startActivityForResult
                    // code 1 used for the map.
                    if (PermissionUtil.hasPermission(ShipperInformationActivity.this, Manifest.permission.READ_CONTACTS)) {
                        Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(contactIntent, 3); // 3通讯录返回数据
                    } else {

                        // 返回值为true表示用户之前拒绝过该权限且没有勾选"不再提醒"
                        if (ActivityCompat.shouldShowRequestPermissionRationale(ShipperInformationActivity.this, Manifest.permission.READ_CONTACTS)) {
                            ActivityCompat.requestPermissions(ShipperInformationActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                        } else {
                            ActivityCompat.requestPermissions(ShipperInformationActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                        }
                    }
                } else {
                    Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(contactIntent, 3); // 3通讯录返回数据
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String phoneName = null;
        String phoneNumber = null;
        // Both the request code and a result code of 1 must match; the map screen's coordinates
        // then replace location, and its address name replaces the address text, whatever was
        // typed or passed in.
        if (requestCode == 1 && resultCode == 1) {
            location = data.getParcelableExtra("latLng");
            String addressName = data.getStringExtra("addressName");
            adress.setText(addressName);
        }
        // 请求联系人返回的结果
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // The picked contact's URI is queried for all columns, and only the first row is read.
            Cursor cursor = managedQuery(data.getData(), null, null, null, null);
            if (cursor.moveToFirst()) {
                // 获取联系人姓名、是否有号码及联系人ID
                phoneName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // HAS_PHONE_NUMBER is compared to the string 1, so only that value gives true and
                // any other value gives false.
                boolean hasNum = Boolean.parseBoolean(hasPhone.equalsIgnoreCase("1") ? "true"
                        : "false");

                if (hasNum) { // 有电话号码时才读取
                    // Phone rows are selected where CONTACT_ID equals the picked contact's _ID.
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    // Each row overwrites phoneNumber, so a contact with several numbers fills in
                    // the last one returned; with no rows it stays null.
                    while (phones.moveToNext()) {
                        phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    phones.close();
                }
                // A contact without a number still sets the name, and setting the phone to null
                // empties the phone field; both calls fire the watchers, so the delete icons
                // follow.
                shipper_name.setText(phoneName);
                shipper_phone.setText(phoneNumber);
            }
        }
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first entry is checked because one permission was requested; an empty
                // array or a non-granted first entry shows the toast instead of the picker.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(contactIntent, 3); // 3通讯录返回数据
                } else {
                    Toast.makeText(ShipperInformationActivity.this, "请授予程序所需权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

}
