/*
 * Abstract base for an order's contact and payment details, each kept as separate English,
 * traditional Chinese and simplified Chinese strings, alongside title, name, date and time.
 * Getters without a language flag pick the language via LocaleUtil and delegate to the boolean
 * overloads, which choose between the fields. Subclasses supply clean() and pass XML text through
 * parseXml with their own SAX handler to fill the fields.
 */
package com.dalnenia.shkmalls.object;

import android.util.Log;

import com.syralio.util.LocaleUtil;
import com.syralio.util.Util;
import com.syralio.util.XmlUtil;

import java.io.StringReader;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

abstract public class BaseOrder
{
	protected String date;
	protected String time;
	protected String titleZh;
	protected String titleEn;
    protected String dateTime;
    protected String contactEn;
    protected String contactZh;
	protected String contactZhs;
    protected String paymentEn;
    protected String paymentZh;
	protected String paymentZhs;
	protected String tel;
	protected String email;
	protected String name;
	protected String remark;

	abstract public void clean();

	public String getDate()
	{
		return date;
	}
	
	public void setDate(String date)
	{
		this.date = date;
	}
	
	public String getTime()
	{
		return time;
	}
	
	public void setTime(String time)
	{
		this.time = time;
	}
	
	/**
	 * Delegates with LocaleUtil.isZh() as the flag, so the order of name and title follows the
	 * current locale.
	 */
	public String getTitleName()
	{
		return getTitleName(LocaleUtil.isZh());
	}
	
	public String getPayment()
	{
		return LocaleUtil.isZh ()? paymentZh: paymentEn;
	}

	/**
	 * showLang selects Chinese and showTrad then picks traditional over simplified, e.g. (true,
	 * false) returns paymentZhs while (false, anything) returns paymentEn.
	 */
	public String getPayment(boolean showLang, boolean showTrad)
	{
		if (showLang)
		{
			if (showTrad)
				return paymentZh;
			else
				return paymentZhs;
		}
		else
			return paymentEn;
	}

	public String getContact()
	{
		return getContact(LocaleUtil.isZh ());
	}
	
	public String getTitle()
	{
		return getTitle(LocaleUtil.isZh());
	}

	/**
	 * Chinese puts the title after the name with no space, English puts it first with a space:
	 * name "Wong" with titles "先生" and "Mr." gives "Wong先生" or "Mr. Wong".
	 */
	public String getTitleName(boolean showLang)
	{
		if (showLang)
		{
			return getName() + getTitle(showLang);
		}
		else
		{
			return getTitle(showLang) + " " + getName();
		}
	}

	/**
	 * Unlike getPayment(boolean, boolean), the choice between traditional and simplified comes
	 * from LocaleUtil.isZht() rather than from a parameter.
	 */
	public String getPaymentForZhs(boolean showLang)
	{
		if (showLang)
		{
			if (LocaleUtil.isZht())
				return paymentZh;
			else
				return paymentZhs;
		}
		else
		{
			return paymentEn;
		}
	}

	public String getContact(boolean showLang)
	{
		if (showLang)
			return contactZh;
		else
			return contactEn;
	}

	/**
	 * Only titleZh is returned for Chinese; there is no simplified title field.
	 */
	public String getTitle(boolean showLang)
	{
		if (showLang)
			return titleZh;
		else
			return titleEn;
	}

    /**
     * Stores the text form of the sequence; a null argument throws NullPointerException from
     * toString().
     */
    public void setDateTime(CharSequence dateTime)
    {
        this.dateTime = dateTime.toString();
    }

    public void setDateTime(String dateTime)
    {
        this.dateTime = dateTime;
    }

	public String getDateTime()
	{
		return dateTime;
	}

	public String getTitleZh()
	{
		return titleZh;
	}

	public void setTitleZh(String titleZh)
	{
		this.titleZh = titleZh;
	}

	public String getTitleEn()
	{
		return titleEn;
	}

	public void setTitleEn(String titleEn)
	{
		this.titleEn = titleEn;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getTel()
	{
		return tel;
	}

	public void setTel(String tel)
	{
		this.tel = tel;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	public String getContactZh()
	{
		return contactZh;
	}

	public void setContactZh(String contactZh)
	{
		this.contactZh = contactZh;
	}

	public String getContactEn()
	{
		return contactEn;
	}

	public void setContactEn(String contactEn)
	{
		this.contactEn = contactEn;
	}

	public String getPaymentZh()
	{
		return paymentZh;
	}

	public void setPaymentZh(String paymentZh)
	{
		this.paymentZh = paymentZh;
	}

	public String getPaymentEn()
	{
		return paymentEn;
	}

	public void setPaymentEn(String paymentEn)
	{
		this.paymentEn = paymentEn;
	}

	public String getPaymentZhs()
	{
		return paymentZhs;
	}

	public void setPaymentZhs(String paymentZhs)
	{
		this.paymentZhs = paymentZhs;
	}

	public String getRemark()
	{
		return remark;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}


	public String getContactZhs()
	{
		return contactZhs;
	}

	public void setContactZhs(String contactZhs)
	{
		this.contactZhs = contactZhs;
	}

	/**
	 * Parses str with a fresh reader from XmlUtil, streaming SAX events into handler. A missing
	 * string is skipped without touching the handler, and any parse failure is logged under Tag
	 * rather than thrown, so the handler may hold partial results.
	 */
	protected void parseXml(String Tag, DefaultHandler handler, String str)
	{
		if (Util.isMissing(str))
		{
			return;
		}

		try
		{
			XMLReader xr = XmlUtil.getXMLReader();
			xr.setContentHandler(handler);

			xr.parse(new InputSource(new StringReader(str)));

		} catch (Exception e)
		{
			Log.e(Tag, "parseXml, Exception: ", e);
		}
	}
}
